package unnamed;

/* Stand-in for the Mobile Ads SDK's default count: a() gives its flag's value from the flag store. */
public final class qk5 {
    public static final vq5<Long> COUNT = new vq5<>(3L);

    private qk5() {
    }

    public static Long a() {
        return ConfigManager.instance().get(COUNT);
    }
}
