package unnamed;

/* Stand-in for Play services' argument checks: hands on to java.util.Objects. */

import java.util.Objects;

public final class Validator {
    private Validator() {
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
