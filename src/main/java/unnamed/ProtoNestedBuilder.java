package unnamed;

/** The builder of ProtoNested. */
public final class ProtoNestedBuilder extends GeneratedBuilder<ProtoNested, ProtoNestedBuilder> {
    public ProtoNestedBuilder(ProtoOptions options) {
        super(ProtoNested.getDefaultInstance());
    }
}
