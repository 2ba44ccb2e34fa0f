package unnamed;

public final class DefaultCountSupplier implements tq5 {
  public static final tq5 INSTANCE = new DefaultCountSupplier();

  private DefaultCountSupplier() {}

  @Override
  public Object zza() {
    vq5<Long> flag = xq5.c;
    return qk5.a();
  }
}
