package unnamed;

import android.app.Activity;
import android.content.Context;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** An interstitial ad. */
public class dm {

    /** Hears an interstitial's load: a(kl) failed, b(dm) loaded. */
    public abstract static class a {
        public abstract void a(kl loadAdError);

        public abstract void b(dm ad);
    }

    private jl callback;

    public static void e(Context context, String adUnitId, fl request, int orientation, a loadCallback) {
        AdServer.load(() -> loadCallback.b(new dm()), () -> loadCallback.a(new kl()));
    }

    public void g(jl callback) {
        this.callback = callback;
    }

    public void i(Activity activity) {
        AdServer.show(activity, callback);
    }
}
