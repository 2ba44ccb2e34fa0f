package unnamed;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** An error in loading an ad. */
public class LoadAdError extends AdError {
}
