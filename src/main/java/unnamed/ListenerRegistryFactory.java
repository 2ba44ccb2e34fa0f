package unnamed;

import dagger.internal.Factory;

/**
 * Provides a new {@link ListenerRegistry} on each call.
 */
public final class ListenerRegistryFactory implements Factory<ListenerRegistry> {

    @Override
    public ListenerRegistry get() {
        return new ListenerRegistry();
    }
}
