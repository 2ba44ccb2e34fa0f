package unnamed;

/*
 * Stand-in for Play services' remote cache service, reached through a CacheConnection: answers
 * from the entries of the remote side (entries, by request key). Like a binder proxy it throws
 * DeadObjectException once its connection is down; one without the new API (newApi false when it
 * was reached) takes only getEntryLegacy. getCacheValue gives an entry's size, -1 for none.
 */

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaup;
import com.google.android.gms.internal.ads.zzaus;

import java.util.HashMap;
import java.util.Map;

public class CacheService {
    /** The remote side, set by tests: its entries, whether it takes connections, its API. */
    static final Map<String, zzaup> entries = new HashMap<>();
    static volatile boolean open = true;
    static volatile boolean newApi = true;

    private final CacheConnectionBase connection;
    final boolean hasNewApi;

    CacheService(CacheConnectionBase connection, boolean newApi) {
        this.connection = connection;
        hasNewApi = newApi;
    }

    /** For tests: the remote side empty, open, with the new API. */
    static void reset() {
        synchronized (entries) {
            entries.clear();
        }
        open = true;
        newApi = true;
    }

    public zzaup getEntry(zzaus request) throws RemoteException {
        check(true);
        return find(request);
    }

    public zzaup getEntryLegacy(zzaus request) throws RemoteException {
        check(false);
        return find(request);
    }

    public long getCacheValue(zzaus request) throws RemoteException {
        check(true);
        synchronized (entries) {
            zzaup entry = entries.get(request.key);
            return entry == null ? -1 : entry.data.length;
        }
    }

    private void check(boolean needsNewApi) throws RemoteException {
        if (!connection.isConnected()) {
            throw new DeadObjectException();
        }
        if (needsNewApi && !hasNewApi) {
            throw new RemoteException("Not in this version of the service");
        }
    }

    private zzaup find(zzaus request) {
        synchronized (entries) {
            zzaup entry = entries.get(request.key);
            return entry == null ? new zzaup() : entry;
        }
    }
}
