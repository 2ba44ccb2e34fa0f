package unnamed;

/* Stand-in for Play services' handler class used for posts to the main looper. */

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
