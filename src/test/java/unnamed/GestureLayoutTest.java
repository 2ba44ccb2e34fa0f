/*
 * Checks that GestureLayout logs one line under the GestureTracker tag for a down-up pair, never
 * intercepts the events, and logs nothing more once touchDisabled is set.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GestureLayoutTest {

    /**
     * Sends a down and an up at (7, 9), asserting that neither is intercepted, and returns the
     * total number of GestureTracker log lines so far.
     */
    private static int tap(GestureLayout g) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            assertFalse(g.onInterceptTouchEvent(MotionEvent.obtain(0, 0, action, 7, 9, 0)));
        return ShadowLog.getLogsForTag("GestureTracker").size();
    }

    @Test
    public void tracksUnlessDisabled() {
        GestureLayout g = new GestureLayout(RuntimeEnvironment.getApplication(), "c", "blk", "bar");
        assertEquals(1, tap(g));
        assertEquals("c [blk, bar] tap 7,9", ShadowLog.getLogsForTag("GestureTracker").get(0).msg);
        // The count stays at 1 after the second tap, so a disabled layout adds no line.
        g.touchDisabled = true;
        assertEquals(1, tap(g));
    }
}
