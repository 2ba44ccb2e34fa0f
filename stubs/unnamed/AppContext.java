package unnamed;

/*
 * Stand-in for the Play services runtime context handed to DelayedTask: its clock, its logger
 * (handing on to android.util.Log) and the app's Context.
 */

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class AppContext {
    private static final String TAG = "AppContext";

    private final Context context;

    public AppContext(Context context) {
        this.context = context;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public EventLogger getLogger() {
        return new EventLogger();
    }

    public Context getContext() {
        return context;
    }

    public static final class EventLogger {
        public Level error() {
            return new Level(Log.ERROR);
        }
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object value) {
            Log.println(priority, TAG, message + ": " + value);
        }
    }
}
