package unnamed;

/** CleanupTask's follow-up on the main thread: the task is done, so it leaves the registry. */
public final class CleanupFollowUp implements Runnable {
    private final CleanupTask task;

    public CleanupFollowUp(CleanupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        TaskRegistry.instance().unregister(task);
    }
}
