package unnamed;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The work-manager service's calls, as WorkManagerUtilStub takes them from a binder. */
public interface IWorkManagerUtil {
    boolean zze(IObjectWrapper wrapper, String first, String second) throws RemoteException;

    void zzf(IObjectWrapper wrapper) throws RemoteException;
}
