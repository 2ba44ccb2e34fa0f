package unnamed;

/**
 * A listener paired with the value it is bound to.
 */
public final class ListenerBinding<T> {
    final T listener;
    final ValueHolder value;

    public ListenerBinding(T listener, ValueHolder value) {
        this.listener = listener;
        this.value = value;
    }
}
