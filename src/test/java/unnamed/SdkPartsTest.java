/*
 * Checks DelayedTask scheduling on the main looper, the set that ListenerSetModule gives under a
 * ConfigManager flag, and two suppliers that read ConfigManager values. t is a DelayedTask that
 * only counts its runs, and tearDown resets the flags so values set in one test do not carry over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {
    private final ConfigManager f = ConfigManager.instance();
    private int runs;
    private final DelayedTask t = new DelayedTask(new AppContext(RuntimeEnvironment.getApplication())) {
        @Override
        public void runTask() {
            runs++;
        }
    };

    @After
    public void tearDown() {
        f.reset();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void taskRunsWhenDue() {
        // Scheduled at 100 ms: at 99 ms it has not run and is still pending; at 100 ms it has run
        // once and is no longer scheduled.
        t.schedule(100);
        idle(99);
        assertEquals(0, runs);
        assertTrue(t.isScheduled());
        idle(1);
        assertEquals(1, runs);
        assertFalse(t.isScheduled());
    }

    @Test
    public void taskCancelledOrNegative() {
        t.schedule(100);
        // cancel drops a pending run, and a negative delay is expected to cancel rather than run
        // at once, so nothing runs within 200 ms.
        t.cancel();
        assertFalse(t.isScheduled());
        t.schedule(100);
        t.schedule(-1);
        assertFalse(t.isScheduled());
        idle(200);
        assertEquals(0, runs);
    }

    @Test
    public void listenerSet() {
        // The set is empty until REGISTRY_LISTENER_ENABLED is on, then holds one ListenerBinding;
        // get is called again after the flag changes, so the flag is read on each call.
        ListenerSetModule m = new ListenerSetModule(null, new ListenerRegistryFactory());
        assertTrue(((Set<?>) m.get()).isEmpty());
        f.set(ConfigKeys.REGISTRY_LISTENER_ENABLED, true);
        Set<?> s = (Set<?>) m.get();
        assertEquals(1, s.size());
        assertTrue(s.iterator().next() instanceof ListenerBinding);
    }

    @Test
    public void suppliersGiveFlags() {
        // Each supplier returns its flag's current value, here 7 and 9.
        f.set(DefaultCount.COUNT, 7L);
        f.set(DefaultDuration.DURATION, 9L);
        assertEquals(7L, DefaultCountSupplier.INSTANCE.get());
        assertEquals(9L, DefaultDurationSupplier.INSTANCE.get());
    }
}
