package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's task registry, which is not rebuilt here: it keeps each task from
 * its creation (b) until its follow-up is done (c).
 */

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class xr {
    private static final xr INSTANCE = new xr();
    final Set<TrackedTask> tasks = Collections.synchronizedSet(new HashSet<>());

    private xr() {
    }

    public static xr z() {
        return INSTANCE;
    }

    public void b(TrackedTask task) {
        tasks.add(task);
    }

    public void c(TrackedTask task) {
        tasks.remove(task);
    }
}
