package unnamed;

public interface ServiceProvider {
    eq2 getSecondaryAdapter();
    zp2 getPrimaryAdapter();
}
