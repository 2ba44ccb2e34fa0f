package unnamed;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** An error in showing an ad. */
public class AdError {
}
