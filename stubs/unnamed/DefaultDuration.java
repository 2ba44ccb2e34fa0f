package unnamed;

/* Stand-in for the Mobile Ads SDK's default duration (ms): value() gives its flag's value from the flag store. */
public final class DefaultDuration {
    public static final Flag<Long> DURATION = new Flag<>(60_000L);

    private DefaultDuration() {
    }

    public static Long value() {
        return ConfigManager.instance().get(DURATION);
    }
}
