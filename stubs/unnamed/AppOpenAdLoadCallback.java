package unnamed;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** Hears an app-open ad's load: onAdFailedToLoad(LoadAdError) failed, onAdLoaded(AppOpenAd) loaded. */
public abstract class AppOpenAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdLoaded(AppOpenAd ad);
}
