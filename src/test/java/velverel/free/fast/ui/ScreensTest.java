/*
 * Robolectric tests that open each screen, click its controls and check what it shows, starts or
 * stores. click() turns a click into the next intent the activity started, which is then fed to
 * open() to follow the same navigation the app performs. bar() checks the shared toolbar on every
 * screen. Preferences are cleared before and after each test, so stored state such as the
 * kill-switch flag never leaks between tests.
 */
package velverel.free.fast.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.blankj.utilcode.util.SPUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;

import velverel.free.base.ui.widget.Toolbar;
import velverel.free.base.ui.widget.view.SwitchButton;
import velverel.free.fast.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    @After
    public void clear() {
        SPUtils.getInstance().clear();
    }

    /**
     * A null intent is allowed; setup() carries the activity through resume before returning it.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Drains the main looper so work posted by the click runs, then returns the next started
     * intent, or null when nothing was started.
     */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static void bar(Activity a, int title) {
        Toolbar t = a.findViewById(R.id.toolbar);
        assertEquals(a.getString(title), t.getTitle());
        // The title text is expected at child 1 in opaque black, and child 0 acts as the back
        // button that finishes the screen.
        assertEquals(0xFF000000, ((TextView) t.getChildAt(1)).getCurrentTextColor());
        t.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void location() {
        MainActivity m = open(MainActivity.class, null);
        click(m, R.id.layoutToServerList);
        ShadowActivity.IntentForResult r = shadowOf(m).getNextStartedActivityForResult();
        LocationActivity l = open(LocationActivity.class, r.intent);
        RecyclerView list = l.findViewById(R.id.listServer);
        // The list is expected as a three-column grid with six items laid out, the fourth being
        // Japan.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(6, list.getChildCount());
        View jp = list.getChildAt(3);
        assertEquals("Japan", "" + ((TextView) jp.findViewById(R.id.itemServerName)).getText());
        assertNotNull(((ImageView) jp.findViewById(R.id.itemServerImg)).getDrawable());
        jp.performClick();
        assertTrue(l.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(l).getResultCode());
        // The result is returned with null data, yet the main screen still shows Japan, so the
        // choice reaches it by a path other than the result intent.
        shadowOf(m).receiveResult(r.intent, Activity.RESULT_OK, null);
        assertEquals("Japan", "" + ((TextView) m.findViewById(R.id.tvServerName)).getText());
        // Opened without the main screen's intent, the location screen still builds and shows its
        // toolbar.
        bar(open(LocationActivity.class, null), R.string.text_location);
    }

    @Test
    public void settings() {
        MainActivity m = open(MainActivity.class, null);
        ((Toolbar) m.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        SettingsActivity s = open(SettingsActivity.class, shadowOf(m).getNextStartedActivity());
        assertEquals(".ui.KillSwitchActivity", click(s, R.id.btnKillSwitch).getComponent().getShortClassName());
        Intent i = click(s, R.id.btnContactUs);
        // Contact us sends a mailto SENDTO intent with the recipient in EXTRA_EMAIL.
        assertEquals("mailto:#Intent;action=android.intent.action.SENDTO;end", i.toUri(0));
        assertEquals("support@example-app.example", i.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(".ui.PrivacyPolicyActivity", click(s, R.id.btnPrivacyPolicy).getComponent().getShortClassName());
        i = click(s, R.id.btnShare);
        assertEquals(Intent.ACTION_SEND + "text/plain", i.getAction() + i.getType());
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=velverel.free.fast"));
        // While activity checking is on, no installed activity resolves these intents, so both
        // clicks start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(s, R.id.btnContactUs));
        assertNull(click(s, R.id.btnUpdate));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertEquals(Intent.ACTION_SENDTO, click(s, R.id.btnContactUs).getAction());
        // With checking off, update opens the store listing as a new task (0x10000000 is
        // FLAG_ACTIVITY_NEW_TASK), bound to the store package.
        assertEquals("market://details?id=velverel.free.fast#Intent;launchFlags=0x10000000;package=com.android.vending;end",
                click(s, R.id.btnUpdate).toUri(0));
        bar(s, R.string.text_setting);
    }

    @Test
    public void killSwitch() {
        KillSwitchActivity k = open(KillSwitchActivity.class, null);
        SwitchButton b = k.findViewById(R.id.switchBtn);
        // Preferences were cleared, so the switch starts unchecked.
        assertFalse(b.isChecked());
        b.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("is_open_kill_switch"));
        // A new instance reads the stored flag and starts already checked.
        assertTrue(((SwitchButton) open(KillSwitchActivity.class, null).findViewById(R.id.switchBtn)).isChecked());
        b.performClick();
        // The default of true shows the key is still present and set to false, not removed.
        assertFalse(SPUtils.getInstance().getBoolean("is_open_kill_switch", true));
        bar(k, R.string.text_setting_kill_switch);
    }

    @Test
    public void privacyPolicy() {
        PrivacyPolicyActivity p = open(PrivacyPolicyActivity.class, null);
        WebView w = p.findViewById(R.id.webView);
        WebSettings s = w.getSettings();
        assertTrue(s.getJavaScriptEnabled() && s.getDomStorageEnabled() && s.getUseWideViewPort() && s.getLoadWithOverviewMode());
        assertEquals("UTF-8", s.getDefaultTextEncodingName());
        // A mixed-content mode of 0 is MIXED_CONTENT_ALWAYS_ALLOW.
        assertEquals(0, s.getMixedContentMode());
        assertEquals("https://www.example-app.example/privacy/", shadowOf(w).getLastLoadedUrl());
        bar(p, R.string.text_setting_privacy_policy);
    }
}
