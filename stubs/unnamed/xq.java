package unnamed;

/* Stand-in for the Mobile Ads SDK's main-thread handler, which is not rebuilt here: the SDK's one shared handler, AppHandlers.handler. */

import android.os.Handler;

public final class xq {
    public static final Handler i = AppHandlers.handler;

    private xq() {
    }
}
