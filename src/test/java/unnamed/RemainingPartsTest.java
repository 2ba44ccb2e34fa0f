/*
 * Covers several small pieces with Robolectric: SchedulerFactory wiring, PayloadConsumer,
 * CleanupTask registration in TaskRegistry, the window roots chosen by
 * ViewTreeVisibilityCollector, and the WorkManagerUtil binder stub. The cleanup checks idle the
 * main looper, because a task leaves the registry only through a follow-up posted there. The
 * collector check builds three activity windows whose roots have translationZ 2, 1 and 0, and the
 * stub check sends hand-built parcels through transact.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzexf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemainingPartsTest {

    @Test
    public void schedulerGetsSourceAndSharedExecutor() {
        SchedulerSource src = new SchedulerSource() {};
        // s.executor is expected to be SdkExecutors.BACKGROUND, not the direct executor supplied
        // here.
        Scheduler s = (Scheduler) new SchedulerFactory(() -> src, () -> Runnable::run).get();
        assertSame(src, s.source);
        assertSame(SdkExecutors.BACKGROUND, s.executor);
    }

    @Test
    public void consumerWritesPayloadUnderName() {
        zzexf p = new zzexf();
        Object[] got = new Object[2];
        new PayloadConsumer(new PayloadSource() {
            public Object getPayload() { return p; }
            public String getName() { return "n"; }
        }).accept((PayloadWriter) (x, n) -> { got[0] = x; got[1] = n; });
        assertArrayEquals(new Object[] {p, "n"}, got);
    }

    @Test
    public void cleanupRunsScriptThenPostsFollowUp() {
        List<Object> calls = new ArrayList<>();
        String[] args = {"a"};
        // Constructing the task registers it. run calls the bridge with the script and its
        // arguments and posts the removal to the main looper, so the task stays registered until
        // the looper idles.
        CleanupTask t = new CleanupTask(new RequestContext(), (s, a) -> calls.addAll(Arrays.asList(s, a)), "js", args);
        assertTrue(TaskRegistry.instance().tasks.contains(t));
        t.run();
        assertEquals(Arrays.asList("js", args), calls);
        assertTrue(TaskRegistry.instance().tasks.contains(t));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TaskRegistry.instance().tasks.contains(t));
    }

    @Test
    public void cleanupPostsFollowUpWhenBridgeThrows() {
        // Even when the bridge throws, the removal is still posted, so the task leaves the
        // registry after idle.
        CleanupTask t = new CleanupTask(null, (s, a) -> { throw new IllegalStateException(); }, "js", null);
        assertThrows(IllegalStateException.class, t::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TaskRegistry.instance().tasks.contains(t));
    }

    /**
     * Makes an activity whose content is a FrameLayout and sets translationZ on that window's
     * root, which serves as its depth.
     */
    private static FrameLayout window(float z) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout f = new FrameLayout(a);
        a.setContentView(f);
        f.getRootView().setTranslationZ(z);
        return f;
    }

    private static View add(FrameLayout f) {
        View v = new View(f.getContext());
        f.addView(v);
        return v;
    }

    @Test
    public void collectorHandsShownRootsOnceByDepth() {
        // f1 at z 2, f2 at 1, f3 at 0; inside f3, one tracked view is in a container with alpha 0
        // and another is INVISIBLE.
        FrameLayout f1 = window(2), f2 = window(1), f3 = window(0), clear = new FrameLayout(f3.getContext());
        f3.addView(clear);
        clear.setAlpha(0);
        View hidden = add(f3);
        hidden.setVisibility(View.INVISIBLE);
        // The first view is never attached, and f1 holds two tracked views.
        for (View v : new View[] {new View(f1.getContext()), hidden, add(clear), add(f1), add(f1), add(f2)}) {
            ViewTracker.track(v);
        }
        ViewCollector next = new ViewTreeVisibilityCollector(null);
        JSONObject json = new JSONObject();
        List<View> roots = new ArrayList<>();
        new ViewTreeVisibilityCollector(next).collect(null, json, (v, c, j) -> {
            assertSame(next, c);
            assertSame(json, j);
            roots.add(v);
        }, false);
        // Only the roots of f2 and f1 come back, each once, in rising z order; f3 is skipped since
        // none of its tracked views can be seen.
        assertEquals(Arrays.asList(f2.getRootView(), f1.getRootView()), roots);
    }

    /**
     * Request parcel layout: the interface token, the wrapper's binder, then each string in turn.
     */
    private static Parcel call(IObjectWrapper w, String... s) {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
        p.writeStrongBinder(w.asBinder());
        for (String x : s) {
            p.writeString(x);
        }
        return p;
    }

    @Test
    public void stubDispatchesTransactions() throws Exception {
        WorkManagerUtil s = new WorkManagerUtil();
        IObjectWrapper w = ObjectWrapper.wrap(new Object());
        Parcel r = Parcel.obtain();
        // Code 1 carries the wrapper and two strings and replies with a no-exception header and
        // then the int 1. Code 2 takes only the wrapper. Unknown code 3 returns false and records
        // nothing.
        assertTrue(s.transact(1, call(w, "u", "q"), r, 0));
        r.readException();
        assertEquals(1, r.readInt());
        assertArrayEquals(new Object[] {w, "u", "q"}, s.work.get(0));
        assertTrue(s.transact(2, call(w), Parcel.obtain(), 0));
        assertArrayEquals(new Object[] {w}, s.work.get(1));
        assertFalse(s.transact(3, call(w), Parcel.obtain(), 0));
        assertEquals(2, s.work.size());
    }
}
