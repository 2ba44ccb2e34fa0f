package unnamed;

/* Stand-in for the Mobile Ads SDK's view depth, which is not rebuilt here: a view's z (elevation and translation). */

import android.view.View;

public final class ViewDepth {
    private ViewDepth() {
    }

    public static float of(View view) {
        return view.getZ();
    }
}
