package unnamed;

/** The adapter a ServiceProvider gives as its primary one. */
public interface PrimaryAdapter {
}
