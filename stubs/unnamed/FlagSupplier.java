package unnamed;

/* Stand-in for the Mobile Ads SDK's supplier of a flag's value. */
public interface FlagSupplier {
    Object get();
}
