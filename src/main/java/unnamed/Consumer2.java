package unnamed;

/** Takes one argument and acts on it. */
public interface Consumer2 {
    void accept(Object argument);
}
