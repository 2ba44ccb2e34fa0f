package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/*
 * Stand-in for the Mobile Ads SDK's repackaged protobuf-lite runtime (see the README): the base of
 * the generated messages' builders. A builder sets fields on its own mutable instance; build() hands
 * that instance out and marks it built, so that a later change first copies it (copyOnWrite()).
 */
public abstract class GeneratedBuilder<M extends GeneratedMessage<M, B>, B extends GeneratedBuilder<M, B>> {

    protected M instance;
    protected boolean isBuilt;

    protected GeneratedBuilder(M defaultInstance) {
        instance = newInstance(defaultInstance);
    }

    /** Replaces the instance by a new mutable instance holding the same field values. */
    protected final void copyOnWrite() {
        M copy = newInstance(instance);
        try {
            for (Field field : instance.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(instance));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        instance = copy;
    }

    public M build() {
        isBuilt = true;
        return instance;
    }

    @SuppressWarnings("unchecked")
    private M newInstance(M message) {
        return (M) message.dynamicMethod(GeneratedMessage.NEW_MUTABLE_INSTANCE, null, null);
    }
}
