package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's view tracker, which is not rebuilt here: it holds the views tracked
 * for visibility, each weakly; a() is null until a view is tracked.
 */

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ep3 {
    private static ep3 instance;
    private final List<wo3> views = new ArrayList<>();

    private ep3() {
    }

    public static synchronized ep3 a() {
        return instance;
    }

    /** Starts tracking view. */
    public static synchronized void track(View view) {
        if (instance == null) {
            instance = new ep3();
        }
        instance.views.add(new wo3(view));
    }

    /** The tracked views, in the order tracked. */
    public Collection<wo3> f() {
        return views;
    }
}
