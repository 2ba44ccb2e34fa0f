package unnamed;

public final class DefaultDurationSupplier implements tq5 {
  public static final tq5 INSTANCE = new DefaultDurationSupplier();

  private DefaultDurationSupplier() {}

  @Override
  public Object zza() {
    vq5<Long> flag = xq5.c;
    return fl5.d();
  }
}
