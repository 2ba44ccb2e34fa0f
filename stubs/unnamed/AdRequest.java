package unnamed;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** An ad request. */
public class AdRequest {

    /** Its builder. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
