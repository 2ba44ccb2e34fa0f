package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's ad network, which is not rebuilt here: loads answer on the
 * main looper after LOAD_MILLIS, with an ad unless a test has called setFill(false); showing opens
 * AdActivity, a placeholder that says it is an ad.
 */

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdActivity;

public final class AdServer {

    public static final long LOAD_MILLIS = 1000L;
    private static boolean fill = true;

    private AdServer() {
    }

    /** For tests: false makes every later load fail. */
    public static void setFill(boolean fill) {
        AdServer.fill = fill;
    }

    static void load(Runnable loaded, Runnable failed) {
        AppHandlers.handler.postDelayed(fill ? loaded : failed, LOAD_MILLIS);
    }

    static void show(Activity activity, FullScreenContentCallback callback) {
        if (activity == null || activity.isFinishing()) {
            AppHandlers.handler.post(() -> callback.onAdFailedToShowFullScreenContent(new AdError()));
            return;
        }
        AdActivity.setCallback(callback);
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
