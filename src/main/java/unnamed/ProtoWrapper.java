package unnamed;

/** The builder of ProtoNested. */
public final class ProtoWrapper extends GeneratedBuilder<ProtoNested, ProtoWrapper> {
    public ProtoWrapper(ProtoOptions options) {
        super(ProtoNested.getDefaultInstance());
    }
}
