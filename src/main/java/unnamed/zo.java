package unnamed;

/** The base of a task: a() does its work. */
public abstract class zo {
    public abstract void a();
}
