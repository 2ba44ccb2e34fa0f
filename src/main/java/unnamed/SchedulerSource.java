package unnamed;

/** The source a scheduler takes its work from. */
public interface SchedulerSource {
}
