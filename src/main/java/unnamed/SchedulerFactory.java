/*
 * Dagger Factory whose get creates a new Scheduler on every call, pairing the source from
 * sourceProvider with the shared SdkExecutors.BACKGROUND executor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SchedulerFactory implements Factory {

  private final Provider<SchedulerSource> sourceProvider;
  private final Provider<Executor> executorProvider;

  public SchedulerFactory(
      final Provider<SchedulerSource> sourceProvider, final Provider<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    SchedulerSource source = sourceProvider.get();
    // A shared executor is passed instead of the injected one.
    SdkExecutor executor = SdkExecutors.BACKGROUND;
    // Throws NullPointerException if the static executor is null, so a Scheduler is never built
    // with a null executor.
    Preconditions.checkNotNull(executor);
    return new Scheduler(source, executor);
  }
}
