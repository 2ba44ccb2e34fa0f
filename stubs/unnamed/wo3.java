package unnamed;

/* Stand-in for the Mobile Ads SDK's tracked view, which is not rebuilt here: a weak reference to it. */

import android.view.View;

import java.lang.ref.WeakReference;

public final class wo3 {
    private final WeakReference<View> view;

    wo3(View view) {
        this.view = new WeakReference<>(view);
    }

    /** The view, or null once it is gone. */
    public View j() {
        return view.get();
    }
}
