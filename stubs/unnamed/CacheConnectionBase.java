package unnamed;

/*
 * Stand-in for Play services' base client of a remote service: whether it is connected or
 * connecting, disconnect, and the callbacks it reports to.
 */
public abstract class CacheConnectionBase {
    protected volatile boolean connecting;
    protected volatile boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void disconnect() {
        connecting = false;
        connected = false;
    }

    public interface ConnectedCallback {
        void onConnected();
    }

    public interface FailedCallback {
        void onConnectionFailed();
    }
}
