package unnamed;

/* Stand-in for the Mobile Ads SDK's shared handler on the main looper. */

import android.os.Handler;
import android.os.Looper;

public final class AppHandlers {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private AppHandlers() {
    }
}
