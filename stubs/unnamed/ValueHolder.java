package unnamed;

/* Stand-in for the Mobile Ads SDK's shared value that ListenerSetModule binds its listener to; none of it is called here. */
public final class ValueHolder {
}
