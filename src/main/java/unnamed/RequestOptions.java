package unnamed;

/** The options message of a RequestMessage; no caller sets or reads one, so it has no fields here. */
public final class RequestOptions implements MessageOrBuilder {
    private RequestOptions() {}
}
