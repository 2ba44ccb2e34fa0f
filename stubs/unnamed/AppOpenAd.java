package unnamed;

import android.app.Activity;
import android.content.Context;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** An app-open ad. */
public class AppOpenAd {

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        AdServer.load(() -> loadCallback.onAdLoaded(new AppOpenAd()), () -> loadCallback.onAdFailedToLoad(new LoadAdError()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdServer.show(activity, callback);
    }
}
