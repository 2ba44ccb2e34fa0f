/*
 * Robolectric tests for the shared activity, fragment and view-holder helpers, each run against a
 * freshly set-up SettingsActivity. Overlay checks go through on(), which first requires the
 * overlay to hang directly off the activity's decor view and then reports whether it is visible.
 * Back-press tests use F, whose static log records which handlers were asked and in what order.
 * Timed behaviour is driven by advancing the paused main looper with idle().
 */
package velverel.free.fast.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.*;

import io.reactivex.subjects.PublishSubject;
import unnamed.BackPressHandler;
import velverel.free.base.net.api.ApiResponse;
import velverel.free.base.ui.basic.*;
import velverel.free.fast.R;
import velverel.free.fast.ui.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseTest {
    /**
     * Adds itself to the static log on each back press and returns eat, so a test picks which
     * fragment consumes the press; the log is shared by every instance and outlives a single test
     * unless cleared.
     */
    public static class F extends BaseFragment implements BackPressHandler {
        static List<F> log = new ArrayList<>();
        boolean eat;

        public boolean handleBackPressed() {
            log.add(this);
            return eat;
        }
    }

    /**
     * Gives F a real view so it can be placed into a container such as android.R.id.content, not
     * only added headless by tag.
     */
    public static class V extends F {
        public View onCreateView(LayoutInflater i, ViewGroup c, android.os.Bundle b) {
            return new View(i.getContext());
        }
    }

    /**
     * An empty concrete subclass, so the abstract fragment base can be instantiated and added.
     */
    public static class G extends IBaseFragment<BaseViewModel> {
    }

    static final Class<BaseViewModel> VM = BaseViewModel.class;
    /**
     * The isSuccess checks expect true for code 0 and false for code 2 and for null.
     */
    static final ApiResponse<?> OK = new ApiResponse<>(0), NO = new ApiResponse<>(2);
    /**
     * JUnit makes a new test instance per method, so every test gets its own activity driven
     * through create, start and resume.
     */
    ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
    SettingsActivity a = c.get();

    /**
     * Moves the paused main looper's clock forward, running every delayed task that falls due
     * within ms.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    boolean on(int id) {
        // Id 0 selects the loading view; any other id names a view inside an overlay, whose parent
        // is the overlay container.
        View v = id == 0 ? a.loadingView : (View) a.findViewById(id).getParent();
        assertSame(a.decorView, v.getParent());
        return v.getVisibility() == View.VISIBLE;
    }

    boolean any() {
        return on(0) || on(R.id.hintMsg) || on(R.id.errorMsg);
    }

    @Test
    public void overlays() {
        assertFalse(any());
        a.setLoadingVisible(true);
        assertTrue(on(0));
        a.showSnackbar(R.string.app_name);
        View v = a.findViewById(R.id.btnShare);
        a.setViewDisableDelay(v);
        assertFalse(v.isEnabled());
        // Advancing 600 ms is enough for the delayed re-enable to run.
        idle(600);
        assertTrue(v.isEnabled());
        assertTrue(a.decorView.getChildAt(a.decorView.getChildCount() - 1) instanceof Snackbar.SnackbarLayout);
        a.showHint("h");
        // Still visible at 1499 ms and gone one millisecond later, so the hint stays up exactly
        // 1500 ms.
        idle(1499);
        assertTrue(on(R.id.hintMsg));
        idle(1);
        assertFalse(on(R.id.hintMsg));
        a.setLoadingVisible(true);
        a.showError("e");
        a.showHint("");
        a.showHint("h");
        a.showError(null);
        // The test expects this mix of loading, error, empty hint, hint and null error to leave no
        // overlay visible.
        assertFalse(any());
        a.showError("e");
        c.destroy();
        idle(2000);
        // An error shown before destroy is still visible 2000 ms later, so it is not hidden on a
        // timer.
        assertTrue(on(R.id.errorMsg));
    }

    @Test
    public void back() {
        F f1 = new F(), f2 = new F();
        f2.eat = true;
        a.getSupportFragmentManager().beginTransaction().add(f1, "1").add(f2, "2").commitNow();
        a.onBackPressed();
        // Only f2, added last, is asked; because it consumes the press, f1 is never reached and
        // the activity keeps running. The assertion assumes the log is empty when this test
        // starts.
        assertEquals(List.of(f2), F.log);
        assertFalse(a.isFinishing());
        a.getSupportFragmentManager().beginTransaction().remove(f2).commitNow();
        a.onBackPressed();
        // With f2 gone, f1 is asked, declines, and the press falls through to finishing the
        // activity.
        assertEquals(List.of(f2, f1), F.log);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backReachesAFragmentPoppedBackFromTheBackStack() {
        F.log.clear();
        V v = new V();
        v.eat = true;
        androidx.fragment.app.FragmentManager m = a.getSupportFragmentManager();
        m.beginTransaction().add(android.R.id.content, v).commitNow();
        m.beginTransaction().replace(android.R.id.content, new G()).addToBackStack(null).commit();
        // commit() only queues the replace, so pending transactions must run before the back stack
        // can be popped.
        m.executePendingTransactions();
        m.popBackStackImmediate();
        a.onBackPressed();
        // Popping restores v, and the press reaches it even though it came back from the back
        // stack.
        assertEquals(List.of(v), F.log);
        F.log.clear();
    }

    @Test
    public void activity() throws Exception {
        PublishSubject<Object> s = PublishSubject.create(), s2 = PublishSubject.create();
        List<Object> got = new ArrayList<>();
        a.subscribeMain(s, got::add);
        a.subscribeMainWithError(s, got::add, got::add);
        a.subscribeMain(s2, got::add);
        Thread t = new Thread(() -> s.onNext(1));
        t.start();
        t.join();
        // The value was emitted on another thread, yet nothing arrives until the main looper runs,
        // so delivery happens on the main thread.
        assertTrue(got.isEmpty());
        idle(0);
        Exception e = new Exception();
        s.onError(e);
        idle(0);
        // Both subscriptions to s receive 1, but only the one with an error consumer receives e.
        assertEquals(List.of(1, 1, e), got);
        a.initViewModel(a, VM);
        // The activity's view model is the same instance its own provider gives, while the
        // app-wide provider holds a separate one.
        assertSame(a.viewModel, new ViewModelProvider(a).get(VM));
        assertNotSame(a.getAppViewModelProvider().get(VM), a.viewModel);
        c.destroy();
        s2.onNext(2);
        idle(0);
        // After destroy, emissions on s2 are no longer delivered, so the count stays at three.
        assertEquals(3, got.size());
        assertTrue(IBaseActivity.isSuccess(OK) && !IBaseActivity.isSuccess(null) && !IBaseActivity.isSuccess(NO));
    }

    @Test
    public void fragment() {
        G g = new G();
        a.getSupportFragmentManager().beginTransaction().add(g, "g").commitNow();
        a.initViewModel(a, VM);
        g.initActivityViewModel(a, VM);
        // initActivityViewModel hands the fragment the activity's instance; initViewModel with the
        // fragment as owner then gives it a different one.
        assertSame(a.viewModel, g.getMViewModel());
        g.initViewModel(g, VM);
        assertNotSame(a.viewModel, g.getMViewModel());
        assertSame(a.getAppViewModelProvider().get(VM), g.getAppViewModelProvider().get(VM));
        assertEquals(Color.BLACK, g.getResColor(R.color.black));
        g.setLoadingVisible(true);
        // Overlay calls made through the fragment act on the host activity's decor view.
        assertTrue(on(0));
        g.showError("x");
        assertTrue(on(R.id.errorMsg));
        IBaseFragment.Companion f = IBaseFragment.Companion;
        assertTrue(f.isSuccess(OK) && !f.isSuccess(null) && !f.isSuccess(NO));
        g.finishActivity();
        assertTrue(a.isFinishing());
    }

    @Test
    public void holder() {
        View item = View.inflate(a, R.layout.item_server_square, new FrameLayout(a));
        BaseViewHolder h = new BaseViewHolder(item);
        // The drawable is expected to come back with its bounds already set, 48 by 32.
        assertEquals(new Rect(0, 0, 48, 32), h.getDrawable(R.drawable.flag_us).getBounds());
        h.setTextViewSize(R.id.itemServerName, 20);
        assertEquals(20f, ((TextView) item.findViewById(R.id.itemServerName)).getTextSize(), 0.01);
        View img = item.findViewById(R.id.itemServerImg);
        h.setViewSize(R.id.itemServerImg, 10, 20);
        // The third argument of setViewSize ends up as the height.
        assertEquals(20, img.getLayoutParams().height);
        h.setViewVisible(R.id.itemServerImg, View.GONE);
        assertFalse(img.isShown());
        // The argument is substituted at the end of the formatted app name.
        assertEquals("Fast VPN!", h.getString(R.string.app_name, "!"));
    }
}
