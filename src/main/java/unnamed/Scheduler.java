package unnamed;

/** The scheduler SchedulerFactory makes: the source it takes work from and the executor it runs on. */
public final class Scheduler {
    final SchedulerSource source;
    final SdkExecutor executor;

    public Scheduler(SchedulerSource source, SdkExecutor executor) {
        this.source = source;
        this.executor = executor;
    }
}
