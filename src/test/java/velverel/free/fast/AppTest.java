/*
 * Runs the app's activities and AppOpenAdManager under Robolectric with the unnamed package
 * instrumented, stepping the main looper with idle to follow the launch countdown, the ad flows,
 * the main screen and the VPN connect button. Robolectric does not launch started activities, so
 * next pops the next started intent and openAd builds the AdActivity it names by hand; close
 * finishes it and tears it down. Events records every listener callback as a string, so a whole
 * sequence can be compared at once. tearDown clears the ad manager instance, restores ad fill and
 * disconnects the tunnel.
 */
package velverel.free.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import unnamed.AdServer;
import unnamed.AppOpenAdManager;
import velverel.free.fast.databinding.ActivityMainBinding;
import velverel.free.fast.manager.ServerManager;
import velverel.free.fast.ui.LaunchActivity;
import velverel.free.fast.ui.LocationActivity;
import velverel.free.fast.ui.MainActivity;
import velverel.free.fast.ui.SettingsActivity;
import velverel.free.fast.vpn.VpnTunnel;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class AppTest {

    /**
     * Records each callback by name, with the flag appended for onLaunchResult, e.g. "launch
     * true".
     */
    static class Events extends ArrayList<String> implements AppOpenAdManager.AdStateListener {
        public void onAdLoaded() { add("loaded"); }
        public void onAdLoadFailed() { add("loadFailed"); }
        public void onAdShown() { add("shown"); }
        public void onAdShowFailed() { add("showFailed"); }
        public void onAdDismissed() { add("dismissed"); }
        public void onLaunchResult(Boolean launch) { add("launch " + launch); }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppOpenAdManager ads = AppOpenAdManager.getInstance();

    @After
    public void tearDown() {
        AppOpenAdManager.instance = null;
        AdServer.setFill(true);
        VpnTunnel.getInstance().disconnect();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String next() {
        // Short class name relative to the package, e.g. ".ui.MainActivity", or null when nothing
        // more was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    private ActivityController<AdActivity> openAd() {
        // Checks that the next started activity is the ad screen before building it, so a
        // different or missing start fails here.
        assertEquals(AdActivity.class.getName(), next());
        return Robolectric.buildActivity(AdActivity.class).setup();
    }

    static ActivityMainBinding bind(Activity main) {
        // The content view's first child is the inflated main layout, so binding it reaches the
        // main screen's views.
        return ActivityMainBinding.bind(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void launchShowsTheAdThenMain() {
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Started with the real launcher intent, as when opened from the home screen.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class, start).setup();
        ProgressBar bar = launch.get().findViewById(R.id.progressBar);
        idle(500);
        // Half way through the first second the bar is part filled, and it reaches 100 at one
        // second.
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < 100);
        idle(500);
        assertEquals(100, bar.getProgress());
        idle(800);
        // 800 ms after the bar fills, the ad activity has been started.
        ActivityController<AdActivity> ad = openAd();
        // Launch goes to the background before the ad closes, as when the ad covers it; closing
        // the ad then starts MainActivity.
        launch.pause().stop();
        close(ad);
        assertEquals(".ui.MainActivity", next());
    }

    @Test
    public void launchWithoutAdOpensMainLater() {
        // With no fill there is no ad, yet MainActivity is still not started at one second, only
        // 800 ms later.
        AdServer.setFill(false);
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        idle(1000);
        assertEquals(100, ((ProgressBar) launch.get().findViewById(R.id.progressBar)).getProgress());
        assertNull(next());
        idle(800);
        assertEquals(".ui.MainActivity", next());
    }

    @Test
    public void launchOpensMainWhenTheCountdownEndsWithNoAdCallback() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        idle(1000);
        // Recreating the launch activity after the bar fills is expected to lose the ad callback,
        // so the countdown alone must open MainActivity within 10 s.
        launch.recreate();
        idle(10000);
        assertEquals(".ui.MainActivity", next());
    }

    @Test
    public void mainShowsServersAndOpensLocationAndSettings() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityMainBinding b = bind(main.get());
        // The header shows the selected server's name with a drawable at its start, and the list
        // holds every server.
        assertEquals(ServerManager.Companion.getSelected().getName(), b.serverName.getText().toString());
        assertNotNull(b.serverName.getCompoundDrawables()[0]);
        assertEquals(ServerManager.Companion.getServers().size(), b.serverList.getAdapter().getItemCount());
        assertNotNull(b.adView);

        // The location screen is started for a result; saving server 2 and then delivering
        // RESULT_OK must refresh the header name.
        b.toServerListLayout.performClick();
        idle(0);
        Intent location = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(LocationActivity.class.getName(), location.getComponent().getClassName());
        ServerManager.Companion.saveSelected(ServerManager.Companion.getServers().get(2));
        shadowOf(main.get()).receiveResult(location, Activity.RESULT_OK, null);
        assertEquals(ServerManager.Companion.getServers().get(2).getName(), b.serverName.getText().toString());

        // Clicks every ImageButton in the toolbar, which is expected to open SettingsActivity.
        for (int i = 0; i < b.toolbar.getChildCount(); i++) {
            if (b.toolbar.getChildAt(i) instanceof ImageButton) b.toolbar.getChildAt(i).performClick();
        }
        assertEquals(SettingsActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listTapSelectsAndConnectButtonConnectsAndDisconnects() {
        ActivityMainBinding b = bind(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Measured and laid out by hand so the RecyclerView creates its rows; child 1 is then the
        // second server.
        b.serverList.measure(0, 0);
        b.serverList.layout(0, 0, 480, 2000);
        b.serverList.getChildAt(1).performClick();
        String second = ServerManager.Companion.getServers().get(1).getName();
        assertEquals(second, ServerManager.Companion.getSelected().getName());
        assertEquals(second, b.serverName.getText().toString());

        CircularProgressBar progress = b.circularProgressBar;
        idle(0);
        b.connectButton.performClick();
        // Two single tasks rather than a full idle, so the tunnel is seen in CONNECTING before the
        // connect delay has passed.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(VpnTunnel.State.CONNECTING, VpnTunnel.getInstance().getState());
        assertEquals(second, VpnTunnel.getInstance().getServer());
        assertEquals(R.drawable.ic_status_connecting, shadowOf(b.statusImage.getDrawable()).getCreatedFromResId());
        assertTrue(progress.getIndeterminateMode());
        // After CONNECT_MILLIS the tunnel has connected: connected icon, determinate progress, and
        // the button offers disconnect.
        idle(VpnTunnel.CONNECT_MILLIS);
        assertEquals(R.drawable.ic_status_connected, shadowOf(b.statusImage.getDrawable()).getCreatedFromResId());
        assertFalse(progress.getIndeterminateMode());
        assertEquals(app.getString(R.string.text_disconnect), b.connectButton.getText().toString());
        // A second click disconnects after one idle, bringing back the disconnected icon and the
        // connect text.
        b.connectButton.performClick();
        idle(0);
        assertEquals(VpnTunnel.State.DISCONNECTED, VpnTunnel.getInstance().getState());
        assertEquals(R.drawable.ic_status_disconnected, shadowOf(b.statusImage.getDrawable()).getCreatedFromResId());
        assertEquals(app.getString(R.string.text_connect), b.connectButton.getText().toString());
    }

    @Test
    public void returnAfterFiveSecondsInBackgroundGoesThroughLaunch() throws Exception {
        // Resets the foreground count of the utility library's static lifecycle tracker by
        // reflection, so background and foreground changes here start from zero.
        Field life = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").getDeclaredField("INSTANCE");
        Field count = life.getType().getDeclaredField("mForegroundCount");
        life.setAccessible(true);
        count.setAccessible(true);
        count.setInt(life.get(null), 0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        // After 4 s in the background the app returns straight to main, but after 5 s it goes
        // through LaunchActivity.
        idle(4000);
        main.restart().resume();
        assertNull(next());
        main.pause().stop();
        idle(5000);
        main.restart().resume();
        assertEquals(".ui.LaunchActivity", next());

        // With an app-open ad on screen, five seconds in the background are expected to finish the
        // ad, drop the loaded ad and still start LaunchActivity.
        ads.setAppOpenListener(new Events());
        ads.loadAppOpenAd(main.get());
        idle(1000);
        ads.showAppOpenAd(main.get());
        ActivityController<AdActivity> ad = openAd();
        main.pause().stop();
        ad.pause().stop();
        idle(5000);
        ad.restart().resume();
        assertTrue(ad.get().isFinishing());
        assertFalse(ads.isAppOpenAdLoaded());
        assertEquals(".ui.LaunchActivity", next());
        ad.pause().stop().destroy();

        // On LaunchActivity itself, the return after five seconds reports launch true and the
        // quick second return reports launch false, after one loaded event on the interstitial
        // listener.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        Events events = new Events();
        ads.setInterstitialListener(events);
        launch.pause().stop();
        idle(5000);
        launch.restart().resume();
        launch.pause().stop();
        launch.restart().resume();
        assertEquals(List.of("loaded", "launch true", "launch false"), events);
    }

    /**
     * Requests both ads and idles one second so their loads finish.
     */
    private void loadBoth(Activity activity) {
        ads.loadAppOpenAd(activity);
        ads.loadSplashAd(activity);
        idle(1000);
    }

    private static void close(ActivityController<AdActivity> ad) {
        // Finishes the ad before tearing it down, so its dismissal comes from a finished activity.
        ad.get().finish();
        ad.pause().stop().destroy();
    }

    @Test
    public void appOpenAndSplashAdsTellTheirListeners() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Events open = new Events();
        Events splash = new Events();
        ads.setAppOpenListener(open);
        ads.setSplashListener(splash);
        // First load without fill fails for both ads, second load with fill succeeds; each ad then
        // shows and is dismissed in turn, and a last load followed by shows on a finished activity
        // fails to show. Both listeners must see the same six events, and neither ad stays loaded.
        AdServer.setFill(false);
        loadBoth(main);
        assertFalse(ads.canShowAppOpenAd() || ads.canShowSplashAd());
        AdServer.setFill(true);
        loadBoth(main);
        assertTrue(ads.canShowAppOpenAd() && ads.canShowSplashAd());
        ads.showAppOpenAd(main);
        ActivityController<AdActivity> ad = openAd();
        // While one ad is on screen the other cannot show.
        assertFalse(ads.canShowSplashAd());
        close(ad);
        ads.showSplashAd(main);
        close(openAd());
        loadBoth(main);
        // Showing on a finished activity is expected to report showFailed and drop both loaded
        // ads.
        main.finish();
        ads.showAppOpenAd(main);
        ads.showSplashAd(main);
        idle(0);
        List<String> events = List.of("loadFailed", "loaded", "shown", "dismissed", "loaded", "showFailed");
        assertEquals(events, open);
        assertEquals(events, splash);
        assertFalse(ads.isAppOpenAdLoaded() || ads.isSplashAdLoaded());
    }

    @Test
    public void interstitialShowsWhenReadyElseLoads() {
        Events events = new Events();
        ads.setInterstitialListener(events);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The first call finds nothing loaded, so it only loads and starts no activity; the second
        // call, after the load, opens the ad.
        ads.showInterstitialAdIfReady(main.get());
        idle(1000);
        assertNull(next());
        assertTrue(ads.isInterstitialLoaded());
        ads.showInterstitialAdIfReady(main.get());
        openAd();
        assertTrue(ads.isInterstitialShown());
        assertEquals(List.of("loaded", "shown"), events);
    }
}
