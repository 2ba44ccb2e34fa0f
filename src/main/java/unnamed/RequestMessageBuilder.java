package unnamed;

/** The builder of RequestMessage. */
public final class RequestMessageBuilder extends GeneratedBuilder<RequestMessage, RequestMessageBuilder> {
    public RequestMessageBuilder(ProtoOptions options) {
        super(RequestMessage.getDefaultInstance());
    }
}
