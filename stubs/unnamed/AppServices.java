package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's services: the looper its connections run on (here the main
 * looper) and its app-state monitor, which hands listeners on to utilcode's app-status callbacks.
 */

import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class AppServices {
    private static final LooperSource LOOPER_SOURCE = new LooperSource();
    private static final AppStateMonitor APP_STATE_MONITOR = new AppStateMonitor();

    private AppServices() {
    }

    public static LooperSource looperSource() {
        return LOOPER_SOURCE;
    }

    public static AppStateMonitor appStateMonitor() {
        return APP_STATE_MONITOR;
    }

    public static final class LooperSource {
        public Looper getLooper() {
            return Looper.getMainLooper();
        }
    }

    public static final class AppStateMonitor {
        private final List<Utils.OnAppStatusChangedListener> listeners = new ArrayList<>();

        public synchronized void addListener(Utils.OnAppStatusChangedListener listener) {
            listeners.add(listener);
            AppUtils.registerAppStatusChangedListener(listener);
        }

        /** For tests: drops every listener added. */
        public synchronized void removeAll() {
            for (Utils.OnAppStatusChangedListener listener : listeners) {
                AppUtils.unregisterAppStatusChangedListener(listener);
            }
            listeners.clear();
        }
    }
}
