package unnamed;

/* Stand-in for a flag of the Mobile Ads SDK: its default value; ConfigManager gives its value. */
public final class Flag<T> {
    final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
