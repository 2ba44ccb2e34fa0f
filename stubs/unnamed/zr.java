package unnamed;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** Hears an app-open ad's load: a(kl) failed, b(yr) loaded. */
public abstract class zr {
    public abstract void a(kl loadAdError);

    public abstract void b(yr ad);
}
