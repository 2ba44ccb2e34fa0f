package unnamed;

/* Stand-in for the Mobile Ads SDK's main-thread handler, which is not rebuilt here. */

import android.os.Handler;
import android.os.Looper;

public final class xq {
    public static final Handler i = new Handler(Looper.getMainLooper());

    private xq() {
    }
}
