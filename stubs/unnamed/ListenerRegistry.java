package unnamed;

/* Stand-in for the Mobile Ads SDK's listener registry that ListenerSetModule binds; none of it is called here. */
public final class ListenerRegistry {
}
