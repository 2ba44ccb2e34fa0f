package velverel.free.fast.vpn;

/*
 * Stand-in for the VPN tunnel (Android's VpnService, a protocol engine and the VPN server), which
 * is not rebuilt here: it connects to and disconnects from a named server, and reports connecting,
 * connected and disconnected on the main looper. Connecting takes CONNECT_MILLIS.
 */

import android.os.Handler;
import android.os.Looper;

public final class VpnTunnel {

    public enum State { DISCONNECTED, CONNECTING, CONNECTED }

    public interface StateListener {
        void onStateChanged(State state);
    }

    public static final long CONNECT_MILLIS = 2000L;
    private static final VpnTunnel INSTANCE = new VpnTunnel();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable connected = () -> setState(State.CONNECTED);
    private State state = State.DISCONNECTED;
    private String server;
    private StateListener listener;

    public static VpnTunnel getInstance() {
        return INSTANCE;
    }

    public State getState() {
        return state;
    }

    /** The server connected or being connected to, or null. */
    public String getServer() {
        return server;
    }

    public void setStateListener(StateListener listener) {
        this.listener = listener;
    }

    public void connect(String server) {
        if (state != State.DISCONNECTED) {
            return;
        }
        this.server = server;
        setState(State.CONNECTING);
        handler.postDelayed(connected, CONNECT_MILLIS);
    }

    public void disconnect() {
        handler.removeCallbacks(connected);
        server = null;
        setState(State.DISCONNECTED);
    }

    private void setState(State state) {
        this.state = state;
        handler.post(() -> {
            if (listener != null) {
                listener.onStateChanged(state);
            }
        });
    }
}
