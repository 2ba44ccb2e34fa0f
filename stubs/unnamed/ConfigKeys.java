package unnamed;

/* Stand-in for the Mobile Ads SDK's flags read by CacheServiceClient and ListenerSetModule. */
public final class ConfigKeys {
    public static final vq5<Boolean> CACHE_CONNECT_ON_INIT = new vq5<>(false);
    public static final vq5<Boolean> CACHE_CONNECT_DEFERRED = new vq5<>(false);
    public static final vq5<Boolean> CACHE_KEEPALIVE_ENABLED = new vq5<>(false);
    public static final vq5<Long> CACHE_KEEPALIVE_DELAY_MS = new vq5<>(30_000L);
    public static final vq5<Boolean> REGISTRY_LISTENER_ENABLED = new vq5<>(false);

    private ConfigKeys() {
    }
}
