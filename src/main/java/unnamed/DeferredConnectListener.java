package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

/**
 * Connects the client when the app comes to the foreground.
 */
public final class DeferredConnectListener implements Utils.OnAppStatusChangedListener {
    private final CacheServiceClient client;

    public DeferredConnectListener(CacheServiceClient client) {
        this.client = client;
    }

    @Override
    public void onForeground(Activity activity) {
        CacheServiceClient.startConnection(client);
    }

    @Override
    public void onBackground(Activity activity) {
    }
}
