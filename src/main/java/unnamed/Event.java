package unnamed;

/** An event an EventCallback receives. */
public interface Event {
}
