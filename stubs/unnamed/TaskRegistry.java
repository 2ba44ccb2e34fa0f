package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's task registry, which is not rebuilt here: it keeps each task from
 * its creation (register) until its follow-up is done (unregister).
 */

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TaskRegistry {
    private static final TaskRegistry INSTANCE = new TaskRegistry();
    final Set<TrackedTask> tasks = Collections.synchronizedSet(new HashSet<>());

    private TaskRegistry() {
    }

    public static TaskRegistry instance() {
        return INSTANCE;
    }

    public void register(TrackedTask task) {
        tasks.add(task);
    }

    public void unregister(TrackedTask task) {
        tasks.remove(task);
    }
}
