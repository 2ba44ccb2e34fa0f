/*
 * Loads and shows three kinds of full-screen ads (app-open, splash and interstitial) and uses
 * activity lifecycle callbacks to send the app back through LaunchActivity when it returns from
 * background. Each kind holds at most one ad in a field. A load callback fills the field, and
 * dismissal or a failed show empties it, so a non-null field means a loaded ad that has not been
 * used. The showing flags keep app-open and splash ads from overlapping, and the listeners receive
 * each load and show event. init must run before loadInterstitialAd and the lifecycle logic, and
 * each listener must be set before its ads are loaded or shown, because the callbacks call
 * listeners without null checks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdActivity;

import velverel.free.fast.ui.LaunchActivity;

/** Utility class for Open Ads. */
public class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Both loadAppOpenAd and loadSplashAd request ads from this unit, so the app-open and splash
     * slots are filled from the same unit.
     */
    private static final String AD_UNIT_ID_OPEN = "";
    private static final String AD_UNIT_ID_INTERSTITIAL = "";
    private static final String AD_UNIT_ID_REWARDED = "";

    private Application application;
    /**
     * Non-null means a loaded, unused app-open ad; it is cleared on dismissal, on a failed show,
     * and when onActivityResumed closes a showing ad.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Follows the same rule as appOpenAd, for the ad shown through showSplashAd.
     */
    private AppOpenAd splashAd = null;
    private InterstitialAd interstitialAd = null;
    /**
     * True from the SDK's shown callback until dismissal or a failed show;
     * showInterstitialAdIfReady treats true as a reason to drop the ad and reload.
     */
    private boolean interstitialShown = false;
    /**
     * Set only once the SDK reports the ad on screen; canShowAppOpenAd and canShowSplashAd both
     * refuse while this or splashShowing is true.
     */
    private boolean appOpenShowing = false;
    private boolean splashShowing = false;
    /**
     * Wall-clock time in milliseconds when the whole app last went to background; 0 means no
     * background period is pending, and onActivityResumed resets it to 0 on every resume.
     */
    private Long backgroundTimestamp = 0L;
    private static final Long AD_TIMEOUT_MILLIS = 10 * 1000L;

    /**
     * Called without null checks, so each listener must be set before ads of its kind are loaded
     * or shown; interstitialListener also receives onLaunchResult.
     */
    private AdStateListener appOpenListener;
    private AdStateListener splashListener;
    private AdStateListener interstitialListener;
    /**
     * Holds the last started or resumed activity; it is set to null when any activity is
     * destroyed, even one that is not current.
     */
    private Activity currentActivity;
    private InterstitialAd.LoadCallback interstitialLoadCallback;

    /**
     * One listener type serves all three ad kinds, and only interstitialListener receives
     * onLaunchResult calls.
     */
    public interface AdStateListener {
        void onAdLoaded();
        void onAdLoadFailed();
        void onAdShown();
        void onAdShowFailed();
        void onAdDismissed();

        // Called when LaunchActivity resumes; true if the app came back after a long enough stay in background.
        void onLaunchResult(Boolean isLaunch);
    }

    public volatile static AppOpenAdManager instance;
    /**
     * Creates the manager on the first call and returns that object afterwards; init must still be
     * called on it before lifecycle tracking starts.
     */
    public static AppOpenAdManager getInstance(){
        if (instance == null){
            instance = new AppOpenAdManager();
        }
        return instance;
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Expects a loaded splash ad, which canShowSplashAd checks; the callback installed here clears
     * the slot and the flag when the ad goes away and forwards each event to splashListener.
     */
    public void showSplashAd(Activity activity){
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                LogUtils.e("");
                // Emptying the slot marks the ad as used, so the next loadSplashAd requests a new
                // ad instead of returning early.
                splashAd = null;
                splashShowing = false;
                splashListener.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                LogUtils.e("");
                splashAd = null;
                splashShowing = false;
                splashListener.onAdShowFailed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                LogUtils.e("");
                splashShowing = true;
                splashListener.onAdShown();
            }
        };
        splashAd.setFullScreenContentCallback(fullScreenContentCallback);
        splashAd.show(activity);
    }

    /**
     * Expects a loaded interstitial; showInterstitialAdIfReady is the guarded way to call it.
     */
    public void showInterstitialAd(Activity activity){
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Set the reference to null so isInterstitialLoaded() returns false.
                interstitialAd = null;
                setInterstitialShown(false);
                interstitialListener.onAdDismissed();
                LogUtils.e("");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Set the reference to null so isInterstitialLoaded() returns false.
                interstitialAd = null;
                setInterstitialShown(false);
                // A failed show starts a new load at once; a dismissal does not reload here, so
                // the next showInterstitialAdIfReady call starts the load.
                loadInterstitialAd();
                interstitialListener.onAdShowFailed();
                LogUtils.e("");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                setInterstitialShown(true);
                interstitialListener.onAdShown();
                LogUtils.e("");
            }
        };
        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
        interstitialAd.show(activity);
    }

    /**
     * For example, with an ad loaded and interstitialShown false, the ad is shown. If
     * interstitialShown is still true or no ad is loaded, the slot is emptied, the flag is reset
     * and a load starts, and nothing is shown on this call.
     */
    public void showInterstitialAdIfReady(Activity activity) {
        if (this.interstitialShown || !this.isInterstitialLoaded()) {
            this.interstitialAd = null;
            this.interstitialShown = false;
            this.loadInterstitialAd();
            return;
        }
        this.showInterstitialAd(activity);
    }

    /**
     * All four conditions must hold: for example, while a splash ad is on screen this returns
     * false even when an app-open ad is loaded.
     */
    public boolean canShowAppOpenAd(){
        return !this.appOpenShowing && !this.splashShowing && this.isAppOpenAdLoaded() && AppUtils.isAppForeground();
    }

    public boolean canShowSplashAd(){
        return !this.appOpenShowing && !this.splashShowing && this.isSplashAdLoaded() && AppUtils.isAppForeground();
    }


    /** Keeps the application and registers this manager for its activity lifecycle callbacks. */
    public void init(Application application) {
        // The application is also the context that loadInterstitialAd loads with, so that method
        // needs init to have run first.
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isAppOpenAdLoaded(){
        return appOpenAd!=null;
    }

    public boolean isSplashAdLoaded(){
        return splashAd!=null;
    }

    public boolean isInterstitialShown(){
        return interstitialShown;
    }

    public boolean isInterstitialLoaded(){
        return interstitialAd!=null;
    }

    public void setAppOpenListener(AdStateListener appOpenListener) {
        this.appOpenListener = appOpenListener;
    }

    public void setSplashListener(AdStateListener splashListener) {
        this.splashListener = splashListener;
    }

    public void setInterstitialShown(boolean interstitialShown) {
        this.interstitialShown = interstitialShown;
    }

    public void setInterstitialListener(AdStateListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    public void showAppOpenAd(Activity activity){
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                LogUtils.e("");
                appOpenAd = null;
                appOpenShowing = false;
                appOpenListener.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                LogUtils.e("");
                appOpenAd = null;
                appOpenShowing = false;
                appOpenListener.onAdShowFailed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                LogUtils.e("");
                appOpenShowing = true;
                appOpenListener.onAdShown();
            }
        };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(activity);
    }

    /**
     * Loading is asynchronous and appOpenAd stays null until onAdLoaded, so a second call made
     * before then starts another request.
     */
    public void loadAppOpenAd(Activity activity) {
        // Do not load ad if there is an unused ad.
        if (isAppOpenAdLoaded()) {
            return;
        }
        AdRequest request = buildAdRequest();
        LogUtils.e("");
        AppOpenAd.load(
                activity,
                AD_UNIT_ID_OPEN,
                request,
                new AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        appOpenAd = null;
                        LogUtils.e("");
                        appOpenListener.onAdLoadFailed();
                    }
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        LogUtils.e("" + ad);
                        appOpenAd = ad;
                        appOpenListener.onAdLoaded();
                    }
                });
    }

    /**
     * Follows the same flow as loadAppOpenAd, but fills splashAd and reports to splashListener.
     */
    public void loadSplashAd(Activity activity){
        if (isSplashAdLoaded()) {
            return;
        }
        AdRequest request = buildAdRequest();
        LogUtils.e("");
        AppOpenAd.load(
                activity,
                AD_UNIT_ID_OPEN,
                request,
                new AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        splashAd = null;
                        LogUtils.e("");
                        splashListener.onAdLoadFailed();
                    }

                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        LogUtils.e("" + ad);
                        splashAd = ad;
                        splashListener.onAdLoaded();
                    }
                });
    }

    /**
     * Takes no activity and loads with the application set by init, so the show-failure callback
     * can call it directly.
     */
    public void loadInterstitialAd() {
        // Do not load ad if there is an unused ad.
        if (isInterstitialLoaded()) {
            return;
        }
        // A new callback replaces the stored one on every load that gets past the check above.
        interstitialLoadCallback = new InterstitialAd.LoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                LogUtils.e("");
                interstitialListener.onAdLoadFailed();
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                LogUtils.e("" + ad);
                interstitialAd = ad;
                interstitialListener.onAdLoaded();
            }
        };
        AdRequest request = this.buildAdRequest();
        InterstitialAd.load(application, AD_UNIT_ID_INTERSTITIAL, request, 1, interstitialLoadCallback);
        LogUtils.e("");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only a stop that leaves the whole app out of the foreground is recorded; moving between
        // two of the app's activities leaves the timestamp unchanged.
        if(!AppUtils.isAppForeground()) {
            backgroundTimestamp = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    // After at least five seconds in background, the app goes back through LaunchActivity.
    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        // For example, going to background at 1,000 ms and resuming at 7,000 ms gives 6,000 ≥
        // 5,000, so this branch runs; a timestamp of 0 means no background time was recorded since
        // the last resume, and the branch is skipped.
        if (backgroundTimestamp != 0L && System.currentTimeMillis() - backgroundTimestamp >= 5 * 1000L){
            // Classes are compared by simple name; when the resumed screen is the ad activity, the
            // showing ad is closed and the app restarts at LaunchActivity.
            if (AdActivity.class.getSimpleName().equals(currentActivity.getClass().getSimpleName())) {
                if (appOpenShowing) {
                    ActivityUtils.finishActivity(currentActivity);
                    // Writes through the static instance, which is this object when it came from
                    // getInstance; clearing the flag and the slot lets a new ad be loaded and
                    // shown from LaunchActivity.
                    instance.appOpenShowing = false;
                    instance.appOpenAd = null;
                    ActivityUtils.startActivity(LaunchActivity.class);
                } else if (splashShowing){
                    ActivityUtils.finishActivity(currentActivity);
                    instance.splashShowing = false;
                    instance.splashAd = null;
                    ActivityUtils.startActivity(LaunchActivity.class);
                }
            } else {
                // If LaunchActivity itself resumes, true is reported. Any other activity starts
                // LaunchActivity instead, and that activity's own resume then reports false
                // because the timestamp was reset below.
                if (LaunchActivity.class.getSimpleName().equals(currentActivity.getClass().getSimpleName())) {
                    interstitialListener.onLaunchResult(true);
                } else {
                    ActivityUtils.startActivity(LaunchActivity.class);
                }
            }
        } else if (LaunchActivity.class.getSimpleName().equals(currentActivity.getClass().getSimpleName())) {
            // A short stay in background, or a resume with no recorded time, reports false when
            // LaunchActivity resumes.
            interstitialListener.onLaunchResult(false);
        }
        // Resetting here makes each background period count once, so the LaunchActivity started
        // above is not treated as a second return from background.
        backgroundTimestamp = 0L;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the field on any destroy, not only that of currentActivity, until the next start
        // or resume sets it again.
        this.currentActivity = null;
    }
}
