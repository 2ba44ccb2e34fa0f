package unnamed;

/**
 * The client's keep-alive task: disconnects the client when it runs.
 */
public final class ScheduledCacheTask implements Runnable {
    private final CacheServiceClient client;

    public ScheduledCacheTask(CacheServiceClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        CacheServiceClient.disconnect(client);
    }
}
