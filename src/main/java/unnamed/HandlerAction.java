package unnamed;

import android.os.Handler;

/** Posts to the main thread on behalf of its owner, so that all of the owner's posts can be dropped at once. */
public interface HandlerAction {

    Handler getHandler();

    boolean post(Runnable r);

    boolean postDelayed(Runnable r, long delay);

    boolean postAtTime(Runnable r, long uptimeMillis);

    void removeCallbacks(Runnable r);

    void removeCallbacks();
}
