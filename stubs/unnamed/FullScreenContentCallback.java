package unnamed;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** Hears a full-screen ad: dismissed, failed to show, shown. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
