/*
 * Binder stub registered under the IWorkManagerUtil descriptor that decodes incoming transactions
 * into calls on its abstract methods. Code 1 reads a wrapped binder and two strings, calls zze and
 * writes the boolean result; code 2 reads a wrapped binder and calls zzf. Any other code returns
 * false without touching the parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class WorkManagerUtilStub extends SdkBinder implements IWorkManagerUtil {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }


    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // Reads the arguments in order: the strong binder first, then the two strings.
            boolean result = zze(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
            // The no-exception header must be written before the result so the caller can read the
            // reply in order.
            reply.writeNoException();
            ParcelWriter.writeBoolean(reply, result);
        } else if (code != 2) {
            return false;
        } else {
            zzf(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        return true;
    }
}
