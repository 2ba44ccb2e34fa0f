package unnamed;

import com.google.android.gms.internal.ads.zzexf;

/** Writes a payload under a name. */
public interface PayloadWriter {
    void write(zzexf payload, String name);
}
