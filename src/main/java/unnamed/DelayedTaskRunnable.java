package unnamed;

/**
 * Posted by a {@link DelayedTask}: when it runs, clears the task's scheduled time and runs the task
 * if it was still scheduled.
 */
public final class DelayedTaskRunnable implements Runnable {
    private final DelayedTask task;

    public DelayedTaskRunnable(DelayedTask task, AppContext appContext) {
        this.task = task;
    }

    @Override
    public void run() {
        boolean scheduled = task.isScheduled();
        DelayedTask.resetScheduledTime(task, 0L);
        if (scheduled) {
            task.runTask();
        }
    }
}
