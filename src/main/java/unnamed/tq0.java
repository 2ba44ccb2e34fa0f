package unnamed;

/** The options message of a RequestMessage; no caller sets or reads one, so it has no fields here. */
public final class tq0 implements MessageOrBuilder {
    private tq0() {}
}
