package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface RemoteAdService extends IInterface {
    @Nullable
    x20 generateSignal(String  str, x20 wrapper, String  str2, String  str3, @Nullable String  str4, String  str5) throws RemoteException;

    boolean isCallbackRegistered(x20 wrapper) throws RemoteException;

    void unregisterCallback(x20 wrapper) throws RemoteException;

    void bindCallbacks(x20 wrapper, x20 wrapper2) throws RemoteException;

    @Nullable
    x20 generateSignalWithExtras(String str, x20 wrapper, String str2, String str3, @Nullable String str4, String str5, String str6, String str7, @Nullable String str8) throws RemoteException;

    @Nullable
    String getVersionString() throws RemoteException;

    void bindListener(x20 wrapper, x20 wrapper2) throws RemoteException;

    @Nullable
    x20 getSignalWithExtras(String str, x20 wrapper, String str2, String str3, @Nullable String str4, String str5, String str6, String str7, @Nullable String str8) throws RemoteException;

    void registerCallback(x20 wrapper) throws RemoteException;
    }
