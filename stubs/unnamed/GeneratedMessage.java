package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Stand-in for the Mobile Ads SDK's repackaged protobuf-lite runtime (see the README): the base of
 * its generated messages. A message's dispatch, dynamicMethod(int, Object, Object), takes the
 * operation by its number: 1 is-initialized, 3 build message info, 4 new mutable instance, 5 new
 * builder, 6 default instance.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends GeneratedBuilder<M, B>> {

    static final int NEW_MUTABLE_INSTANCE = 4;
    static final int NEW_BUILDER = 5;

    private static final Map<Class<?>, GeneratedMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Registers the default instance of a message class. */
    protected static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** Makes the message info: a plain holder of the default instance, the info string and objects. */
    protected static Object newMessageInfo(GeneratedMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /** Gives a new empty list for a repeated field. */
    protected static <E> ProtobufList<E> emptyList() {
        return new ProtobufList<>();
    }

    /** Makes a builder through the message's own dispatch. */
    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        return (B) dynamicMethod(NEW_BUILDER, null, null);
    }

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    static final class MessageInfo {
        final GeneratedMessage<?, ?> defaultInstance;
        final String info;
        final Object[] objects;

        MessageInfo(GeneratedMessage<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
