package unnamed;

/** The scheduler SchedulerFactory makes: the source it takes work from and the executor it runs on. */
public final class oo2 {
    final to2 source;
    final xz3 executor;

    public oo2(to2 source, xz3 executor) {
        this.source = source;
        this.executor = executor;
    }
}
