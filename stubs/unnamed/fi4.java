package unnamed;

/* Stand-in for the Mobile Ads SDK's null check, which is not rebuilt here: hands on to java.util.Objects. */

import java.util.Objects;

public final class fi4 {
    private fi4() {
    }

    /** Returns reference, or throws NullPointerException if it is null. */
    public static <T> T b(T reference) {
        return Objects.requireNonNull(reference);
    }
}
