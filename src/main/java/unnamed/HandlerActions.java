package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** One main-thread handler; each post carries its owner as token, so removeCallbacks(owner) drops them all. */
public final class HandlerActions {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private HandlerActions() {
    }

    public static Handler getHandler(Object owner) {
        return HANDLER;
    }

    public static boolean post(Object owner, Runnable r) {
        return postDelayed(owner, r, 0);
    }

    public static boolean postDelayed(Object owner, Runnable r, long delay) {
        return postAtTime(owner, r, SystemClock.uptimeMillis() + Math.max(delay, 0));
    }

    public static boolean postAtTime(Object owner, Runnable r, long uptimeMillis) {
        return HANDLER.postAtTime(r, owner, uptimeMillis);
    }

    public static void removeCallbacks(Object owner, Runnable r) {
        HANDLER.removeCallbacks(r, owner);
    }

    public static void removeCallbacks(Object owner) {
        HANDLER.removeCallbacksAndMessages(owner);
    }
}
