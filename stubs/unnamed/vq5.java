package unnamed;

/* Stand-in for a flag of the Mobile Ads SDK: its default value; ConfigManager gives its value. */
public final class vq5<T> {
    final T defaultValue;

    public vq5(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
