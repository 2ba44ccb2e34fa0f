package unnamed;

/* Stand-in for the Mobile Ads SDK's flag c, named by the default count and duration suppliers. */
public final class xq5 {
    public static final vq5<Long> c = new vq5<>(0L);

    private xq5() {
    }
}
