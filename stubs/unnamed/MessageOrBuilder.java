package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's repackaged protobuf-lite runtime (see the README): the interface
 * of its messages and their builders.
 */
public interface MessageOrBuilder {
}
