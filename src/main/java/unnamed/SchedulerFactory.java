package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SchedulerFactory implements Factory {

  private final Provider<to2> sd;
  private final Provider<Executor> hd;

  public SchedulerFactory(
      final Provider<to2> sd, final Provider<Executor> hd) {
    this.sd = sd;
    this.hd = hd;
  }

  @Override
  public Object get() {
    to2 source = sd.get();
    // A shared executor is passed instead of the injected one.
    xz3 executor = el1.a;
    Preconditions.checkNotNull(executor);
    return new oo2(source, executor);
  }
}
