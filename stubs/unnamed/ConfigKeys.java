package unnamed;

/* Stand-in for the Mobile Ads SDK's flags read by CacheServiceClient and ListenerSetModule. */
public final class ConfigKeys {
    public static final Flag<Boolean> CACHE_CONNECT_ON_INIT = new Flag<>(false);
    public static final Flag<Boolean> CACHE_CONNECT_DEFERRED = new Flag<>(false);
    public static final Flag<Boolean> CACHE_KEEPALIVE_ENABLED = new Flag<>(false);
    public static final Flag<Long> CACHE_KEEPALIVE_DELAY_MS = new Flag<>(30_000L);
    public static final Flag<Boolean> REGISTRY_LISTENER_ENABLED = new Flag<>(false);

    private ConfigKeys() {
    }
}
