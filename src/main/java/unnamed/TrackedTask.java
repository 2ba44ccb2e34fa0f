package unnamed;

/** The base of a task: run() does its work. */
public abstract class TrackedTask {
    public abstract void run();
}
