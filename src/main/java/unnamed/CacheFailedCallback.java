package unnamed;

/**
 * When the client's connection fails, clears the connection and the service, under the client's
 * lock, so that a later call can connect again.
 */
public final class CacheFailedCallback implements CacheConnectionBase.FailedCallback {
    private final CacheServiceClient client;

    public CacheFailedCallback(CacheServiceClient client) {
        this.client = client;
    }

    @Override
    public void onConnectionFailed() {
        synchronized (CacheServiceClient.getLock(client)) {
            CacheServiceClient.clearConnection(client, null);
            CacheServiceClient.setService(client, null);
        }
    }
}
