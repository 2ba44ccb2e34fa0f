package unnamed;

import android.app.Activity;
import android.content.Context;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** An interstitial ad. */
public class InterstitialAd {

    /** Hears an interstitial's load: onAdFailedToLoad(LoadAdError) failed, onAdLoaded(InterstitialAd) loaded. */
    public abstract static class LoadCallback {
        public abstract void onAdFailedToLoad(LoadAdError loadAdError);

        public abstract void onAdLoaded(InterstitialAd ad);
    }

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, LoadCallback loadCallback) {
        AdServer.load(() -> loadCallback.onAdLoaded(new InterstitialAd()), () -> loadCallback.onAdFailedToLoad(new LoadAdError()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdServer.show(activity, callback);
    }
}
