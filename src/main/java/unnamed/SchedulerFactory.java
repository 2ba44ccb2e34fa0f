package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements zh4 {

  private final li4<to2> sd;
  private final li4<Executor> hd;

  public SchedulerFactory(
      final li4<to2> sd, final li4<Executor> hd) {
    this.sd = sd;
    this.hd = hd;
  }

  @Override
  public Object a() {
    to2 source = sd.a();
    // A shared executor is passed instead of the injected one.
    xz3 executor = el1.a;
    fi4.b(executor);
    return new oo2(source, executor);
  }
}
