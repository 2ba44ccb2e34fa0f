package unnamed;

/* Stand-in for the Mobile Ads SDK's default duration (ms): d() gives its flag's value from the flag store. */
public final class fl5 {
    public static final vq5<Long> DURATION = new vq5<>(60_000L);

    private fl5() {
    }

    public static Long d() {
        return ConfigManager.instance().get(DURATION);
    }
}
