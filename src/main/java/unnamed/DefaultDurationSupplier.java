/*
 * Stateless singleton FlagSupplier whose get reads DefaultDuration.value() again on every call.
 */
package unnamed;

public final class DefaultDurationSupplier implements FlagSupplier {
  public static final FlagSupplier INSTANCE = new DefaultDurationSupplier();

  private DefaultDurationSupplier() {}

  @Override
  public Object get() {
    return DefaultDuration.value();
  }
}
