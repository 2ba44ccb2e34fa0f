package unnamed;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** An ad request. */
public class fl {

    /** Its builder. */
    public static class a {
        public fl e() {
            return new fl();
        }
    }
}
