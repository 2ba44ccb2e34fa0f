package unnamed;

/* Stand-in for the Mobile Ads SDK's globals: the shared ValueHolder. */
public final class Globals {
    public static final ValueHolder valueHolder = new ValueHolder();

    private Globals() {
    }
}
