/*
 * Interface that exposes one secondary and one primary adapter through two getters.
 */
package unnamed;

public interface ServiceProvider {
    SecondaryAdapter getSecondaryAdapter();
    PrimaryAdapter getPrimaryAdapter();
}
