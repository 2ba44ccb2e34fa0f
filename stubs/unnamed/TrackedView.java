package unnamed;

/* Stand-in for the Mobile Ads SDK's tracked view, which is not rebuilt here: a weak reference to it. */

import android.view.View;

import java.lang.ref.WeakReference;

public final class TrackedView {
    private final WeakReference<View> view;

    TrackedView(View view) {
        this.view = new WeakReference<>(view);
    }

    /** The view, or null once it is gone. */
    public View getView() {
        return view.get();
    }
}
