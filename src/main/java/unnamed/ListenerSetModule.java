/*
 * Dagger factory that supplies a set holding one ListenerBinding of the registry and the global
 * value, or an empty set when the config flag is off.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ListenerSetModule implements Factory {
    private final Provider<Executor> executorProvider;
    private final Provider<ListenerRegistry> registryProvider;

    public ListenerSetModule(Provider<Executor> executorProvider, Provider<ListenerRegistry> registryProvider) {
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        Set set;
        ValueHolder value = Globals.valueHolder;
        // Throws if the global value has not been set, even when the flag is off and the value is
        // not used.
        Preconditions.checkNotNull(value);
        // Casts the provider itself to ListenerRegistryFactory, so this works only with a provider
        // of that type.
        ListenerRegistry registry = ((ListenerRegistryFactory) registryProvider).get();
        if (ConfigManager.instance().get(ConfigKeys.REGISTRY_LISTENER_ENABLED)) {
            set = Collections.singleton(new ListenerBinding<>(registry, value));
        } else {
            set = Collections.emptySet();
        }
        Preconditions.checkNotNull(set);
        return set;
    }
}
