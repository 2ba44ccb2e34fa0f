/*
 * Declares a binder-based remote interface. It extends IInterface, so each implementation is tied
 * to an IBinder, and every method throws RemoteException when the cross-process call fails.
 * Objects pass in and out as IObjectWrapper handles alongside plain strings, and the methods
 * marked @Nullable may return null.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteAdService extends IInterface {
    @Nullable
    IObjectWrapper generateSignal(String  str, IObjectWrapper wrapper, String  str2, String  str3, @Nullable String  str4, String  str5) throws RemoteException;

    boolean isCallbackRegistered(IObjectWrapper wrapper) throws RemoteException;

    void unregisterCallback(IObjectWrapper wrapper) throws RemoteException;

    void bindCallbacks(IObjectWrapper wrapper, IObjectWrapper wrapper2) throws RemoteException;

    /**
     * Takes the same first six parameters as generateSignal, plus three more strings, the last of
     * which may be null.
     */
    @Nullable
    IObjectWrapper generateSignalWithExtras(String str, IObjectWrapper wrapper, String str2, String str3, @Nullable String str4, String str5, String str6, String str7, @Nullable String str8) throws RemoteException;

    @Nullable
    String getVersionString() throws RemoteException;

    void bindListener(IObjectWrapper wrapper, IObjectWrapper wrapper2) throws RemoteException;

    /**
     * Takes exactly the same parameter list as generateSignalWithExtras.
     */
    @Nullable
    IObjectWrapper getSignalWithExtras(String str, IObjectWrapper wrapper, String str2, String str3, @Nullable String str4, String str5, String str6, String str7, @Nullable String str8) throws RemoteException;

    void registerCallback(IObjectWrapper wrapper) throws RemoteException;
    }
