/*
 * Consumer that writes a source's payload and name into the PayloadWriter passed to accept.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzexf;

public final class PayloadConsumer implements Consumer2 {
    private final PayloadSource source;

    public PayloadConsumer(PayloadSource source) {
        this.source = source;
    }

    @Override
    public final void accept(Object argument) {
        // The argument must be a PayloadWriter and the payload a zzexf, or the casts throw
        // ClassCastException.
        PayloadWriter writer = (PayloadWriter) argument;
        Object payload = source.getPayload();
        String name = source.getName();
        writer.write((zzexf) payload, name);
    }
}
