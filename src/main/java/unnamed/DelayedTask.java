/*
 * Runs runTask once after a delay, on a main-looper handler shared by every instance.
 * scheduledTime holds the clock time of the last schedule call, and cancel and resetScheduledTime
 * set it back to zero, which isScheduled reads as not scheduled.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

public abstract class DelayedTask {
    private final AppContext appContext;
    private final Runnable task;
    private volatile long scheduledTime;
    private static volatile Handler mainHandler;

    public abstract void runTask();

    public DelayedTask(AppContext appContext) {
        Preconditions.checkNotNull(appContext);
        this.appContext = appContext;
        task = new DelayedTaskRunnable(this, appContext);
    }

    // Always resets the scheduled time, whatever is passed in.
    public static long resetScheduledTime(DelayedTask receiver, long time) {
        receiver.scheduledTime = 0L;
        return 0L;
    }

    public final void schedule(long delayMs) {
        // Cancelling first means a new schedule replaces any earlier pending run, and a negative
        // delay only cancels.
        cancel();

        if (delayMs < 0L) {
            return;
        }

        scheduledTime = appContext.getClock().currentTimeMillis();

        if (!getHandler().postDelayed(task, delayMs)) {
            appContext.getLogger().error().log("Failed to schedule delayed post. time", delayMs);
        }
    }

    private final Handler getHandler() {
        Handler handler;

        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // class-level lock makes sure only one handler is created.
        if (mainHandler != null) {
            return mainHandler;
        }

        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new MainHandler(appContext.getContext().getMainLooper());
            }

            handler = mainHandler;
        }

        return handler;
    }

    public final boolean isScheduled() {
        return scheduledTime != 0L;
    }

    public final void cancel() {
        scheduledTime = 0L;
        getHandler().removeCallbacks(task);
    }
}
