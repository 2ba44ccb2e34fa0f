package unnamed;

/* Stand-in for the Mobile Ads SDK's null checks of provided values: hands on to Dagger's Preconditions. */

import dagger.internal.Preconditions;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
