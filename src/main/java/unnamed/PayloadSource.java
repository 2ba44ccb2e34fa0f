package unnamed;

/** Gives a payload and the name it is written under. */
public interface PayloadSource {
    Object getPayload();

    String getName();
}
