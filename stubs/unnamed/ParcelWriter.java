package unnamed;

/* Stand-in for the Mobile Ads SDK's parcel helpers, which are not rebuilt here. */

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes value as an int, 1 for true and 0 for false. */
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
