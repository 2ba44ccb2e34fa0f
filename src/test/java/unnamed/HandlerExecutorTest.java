/*
 * Checks that the executor from HandlerExecutor.create runs a task on the thread behind the
 * handler's looper.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.HandlerThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HandlerExecutorTest {

    @Test
    public void runsOnHandlerThread() throws Exception {
        HandlerThread t = new HandlerThread("h");
        t.start();
        LinkedBlockingQueue<Thread> ran = new LinkedBlockingQueue<>();
        // The task puts its running thread into a blocking queue, so the test thread can wait for
        // it across threads.
        HandlerExecutor.create(new Handler(t.getLooper())).execute(() -> ran.offer(Thread.currentThread()));
        // Waits at most five seconds; poll returns null on timeout, which then fails assertSame.
        assertSame(t, ran.poll(5, TimeUnit.SECONDS));
        t.quit();
    }
}
