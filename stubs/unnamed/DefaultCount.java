package unnamed;

/* Stand-in for the Mobile Ads SDK's default count: value() gives its flag's value from the flag store. */
public final class DefaultCount {
    public static final Flag<Long> COUNT = new Flag<>(3L);

    private DefaultCount() {
    }

    public static Long value() {
        return ConfigManager.instance().get(COUNT);
    }
}
