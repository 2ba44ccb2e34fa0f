/*
 * Stateless singleton FlagSupplier whose get reads DefaultCount.value() again on every call.
 */
package unnamed;

public final class DefaultCountSupplier implements FlagSupplier {
  public static final FlagSupplier INSTANCE = new DefaultCountSupplier();

  private DefaultCountSupplier() {}

  @Override
  public Object get() {
    return DefaultCount.value();
  }
}
