package unnamed;

/** The adapter a ServiceProvider gives as its secondary one. */
public interface SecondaryAdapter {
}
