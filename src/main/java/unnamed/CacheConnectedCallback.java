package unnamed;

/**
 * Once the client's connection is up, takes its service for the client, under the client's lock.
 */
public final class CacheConnectedCallback implements CacheConnectionBase.ConnectedCallback {
    private final CacheServiceClient client;

    public CacheConnectedCallback(CacheServiceClient client) {
        this.client = client;
    }

    @Override
    public void onConnected() {
        synchronized (CacheServiceClient.getLock(client)) {
            CacheConnection connection = CacheServiceClient.getConnection(client);
            if (connection != null) {
                CacheServiceClient.setService(client, connection.getService());
            }
        }
    }
}
