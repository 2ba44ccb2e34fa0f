package unnamed;

import android.app.Activity;
import android.content.Context;

/* Stand-in for the Mobile Ads SDK, which is not rebuilt here (see AdServer and the README). */
/** An app-open ad. */
public class yr {

    private jl callback;

    public static void e(Context context, String adUnitId, fl request, zr loadCallback) {
        AdServer.load(() -> loadCallback.b(new yr()), () -> loadCallback.a(new kl()));
    }

    public void f(jl callback) {
        this.callback = callback;
    }

    public void h(Activity activity) {
        AdServer.show(activity, callback);
    }
}
