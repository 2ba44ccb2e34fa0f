package unnamed;

/* Stand-in for the Mobile Ads SDK's logger: hands debug messages on to android.util.Log. */

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {
    }

    public static void d(String message, Throwable error) {
        Log.d(TAG, message, error);
    }
}
