package unnamed;

/*
 * Stand-in for Play services' connection to the remote cache service. beginConnect posts to the
 * looper; there it reports connected, its service a CacheService of the remote side, or failed
 * while the remote side takes no connections (CacheService.open false).
 */

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CacheConnection extends CacheConnectionBase {
    private final Handler handler;
    private final ConnectedCallback connectedCallback;
    private final FailedCallback failedCallback;
    private volatile CacheService service;

    public CacheConnection(Context context, Looper looper, ConnectedCallback connectedCallback,
            FailedCallback failedCallback) {
        handler = new Handler(looper);
        this.connectedCallback = connectedCallback;
        this.failedCallback = failedCallback;
    }

    public void beginConnect() {
        connecting = true;
        handler.post(() -> {
            if (!connecting) {
                return;
            }
            connecting = false;
            if (!CacheService.open) {
                failedCallback.onConnectionFailed();
                return;
            }
            service = new CacheService(this, CacheService.newApi);
            connected = true;
            connectedCallback.onConnected();
        });
    }

    public CacheService getService() {
        return service;
    }

    public boolean supportsNewApi() {
        CacheService current = service;
        return current != null && current.hasNewApi;
    }
}
