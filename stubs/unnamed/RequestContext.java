package unnamed;

/* Stand-in for the Mobile Ads SDK's request context, which is not rebuilt here: what a CleanupTask carries. */
public class RequestContext {
}
