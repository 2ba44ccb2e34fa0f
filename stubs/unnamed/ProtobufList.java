package unnamed;

import java.util.ArrayList;

/* Stand-in for the Mobile Ads SDK's repackaged protobuf-lite runtime (see the README): the list type of repeated fields. */
public final class ProtobufList<E> extends ArrayList<E> {
}
