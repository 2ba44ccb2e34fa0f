package unnamed;

import android.os.RemoteException;

/** The work-manager service's calls, as WorkManagerUtilStub takes them from a binder. */
public interface IWorkManagerUtil {
    boolean zze(x20 wrapper, String first, String second) throws RemoteException;

    void zzf(x20 wrapper) throws RemoteException;
}
