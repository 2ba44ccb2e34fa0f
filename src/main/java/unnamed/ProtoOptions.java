package unnamed;

/** Marks the builder constructors that a message's dispatch calls, always with null. */
public final class ProtoOptions {
    private ProtoOptions() {}
}
