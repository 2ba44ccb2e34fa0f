/*
 * Keeps a binder connection to a cache service and answers cache queries through it. lock guards
 * the service, connection and context fields. initialize records the application context once and
 * then, depending on configuration, either connects at once or registers an app-state listener.
 * connect opens a connection only when a context exists and none is open, and disconnect tears it
 * down and clears both fields so a later connect starts fresh. Queries return an empty result or
 * -2 when no service is bound or the remote call fails.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.RemoteException;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaup;
import com.google.android.gms.internal.ads.zzaus;

import javax.annotation.concurrent.GuardedBy;

public final class CacheServiceClient {

    private final Object lock = new Object();
    @Nullable
    @GuardedBy("lock")
    private CacheService service;

    @Nullable
    @GuardedBy("lock")
    private CacheConnection connection;

    @Nullable
    @GuardedBy("lock")
    private Context appContext;

    /**
     * One runnable instance is reused so that scheduleReconnect can remove a pending copy before
     * posting again.
     */
    private final Runnable reconnectTask = new ScheduledCacheTask(this);

    public static void disconnect(CacheServiceClient receiver) {
        synchronized (receiver.lock) {
            CacheConnectionBase current = receiver.connection;
            if (current == null) {
                return;
            }

            // Only a live or in-progress connection is told to disconnect, but the fields below
            // are cleared either way.
            if (current.isConnected() || receiver.connection.isConnecting()) {
                receiver.connection.disconnect();
            }
            receiver.connection = null;
            receiver.service = null;
            Binder.flushPendingCommands();
        }
    }

    public static void startConnection(CacheServiceClient receiver) {
        receiver.connect();
    }

    public static Object getLock(CacheServiceClient receiver) {
        return receiver.lock;
    }

    public static CacheConnection getConnection(CacheServiceClient receiver) {
        return receiver.connection;
    }

    // Always clears the connection, whatever is passed in.
    public static CacheConnection clearConnection(CacheServiceClient receiver, CacheConnection connection) {
        // This helper and setService write the guarded fields without taking lock themselves;
        // getLock exposes the lock for callers that need it.
        receiver.connection = null;
        return null;
    }

    public static CacheService setService(CacheServiceClient receiver, CacheService service) {
        receiver.service = service;
        return service;
    }

    private void connect() {
        synchronized (lock) {
            // A null context means initialize has not run yet, and an existing connection means a
            // repeat call must not open a second one.
            if (appContext == null || connection != null) {
                return;
            }

            connection = createConnection(new CacheConnectedCallback(this), new CacheFailedCallback(this));
            connection.beginConnect();
        }
    }

    @Keep
    public final synchronized CacheConnection createConnection(CacheConnectionBase.ConnectedCallback callback, CacheConnectionBase.FailedCallback failedCallback) {
        return new CacheConnection(appContext, AppServices.looperSource().getLooper(), callback, failedCallback);
    }

    public final void initialize(Context context) {
        if (context == null) {
            return;
        }

        synchronized (lock) {
            // A second initialize call is ignored, so the first context is kept.
            if (appContext != null) {
                return;
            }

            appContext = context.getApplicationContext();

            // If neither flag is set, nothing connects here; a connection then needs
            // startConnection or scheduleReconnect.
            if (ConfigManager.instance().get(ConfigKeys.CACHE_CONNECT_ON_INIT)) {
                connect();
            } else {
                if (ConfigManager.instance().get(ConfigKeys.CACHE_CONNECT_DEFERRED)) {
                    DeferredConnectListener listener = new DeferredConnectListener(this);
                    AppServices.appStateMonitor().addListener(listener);
                }
            }
        }
    }

    public final zzaup requestCache(zzaus request) {
        synchronized (lock) {
            if (service == null) {
                return new zzaup();
            }

            try {
                // Chooses getEntry or getEntryLegacy from the connection's capability, so
                // connection must be non-null whenever service is set.
                if (connection.supportsNewApi()) {
                    return service.getEntry(request);
                }

                return service.getEntryLegacy(request);
            } catch (RemoteException e) {
                Logger.d("Unable to call into cache service.", e);

                return new zzaup();
            }
        }
    }

    /**
     * -2 covers three cases: no bound service, a connection without the newer API, and a failed
     * remote call.
     */
    public final long requestCacheValue(zzaus request) {
        synchronized (lock) {
            if (service == null) {
                return -2;
            }

            if (connection.supportsNewApi()) {
                try {
                    return service.getCacheValue(request);
                } catch (RemoteException e) {
                    Logger.d("Unable to call into cache service.", e);

                    return -2;
                }
            }

            return -2;
        }
    }

    public final void scheduleReconnect() {
        // With keep-alive off, this method does nothing, not even connect.
        if (ConfigManager.instance().get(ConfigKeys.CACHE_KEEPALIVE_ENABLED)) {
            synchronized (lock) {
                connect();
                Handler handler = AppHandlers.handler;
                // Removing first leaves at most one pending reconnectTask, so repeated calls push
                // the next run back instead of stacking runs.
                handler.removeCallbacks(reconnectTask);
                handler.postDelayed(reconnectTask, ConfigManager.instance().get(ConfigKeys.CACHE_KEEPALIVE_DELAY_MS));
            }
        }
    }
}
