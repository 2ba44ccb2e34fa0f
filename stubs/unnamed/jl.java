package unnamed;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** Hears a full-screen ad: a() dismissed, b(al) failed to show, d() shown. */
public abstract class jl {
    public void a() {
    }

    public void b(al adError) {
    }

    public void d() {
    }
}
