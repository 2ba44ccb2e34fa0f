package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's view tracker, which is not rebuilt here: it holds the views tracked
 * for visibility, each weakly; instance() is null until a view is tracked.
 */

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ViewTracker {
    private static ViewTracker instance;
    private final List<TrackedView> views = new ArrayList<>();

    private ViewTracker() {
    }

    public static synchronized ViewTracker instance() {
        return instance;
    }

    /** Starts tracking view. */
    public static synchronized void track(View view) {
        if (instance == null) {
            instance = new ViewTracker();
        }
        instance.views.add(new TrackedView(view));
    }

    /** The tracked views, in the order tracked. */
    public Collection<TrackedView> getTrackedViews() {
        return views;
    }
}
