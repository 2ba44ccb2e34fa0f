package unnamed;

/** The builder of RequestMessage. */
public final class op0 extends GeneratedBuilder<RequestMessage, op0> {
    public op0(ProtoOptions options) {
        super(RequestMessage.getDefaultInstance());
    }
}
