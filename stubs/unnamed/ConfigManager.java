package unnamed;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the Mobile Ads SDK's flag store: a flag (Flag) has its default until a value is set. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Map<Flag<?>, Object> values = new HashMap<>();

    private ConfigManager() {
    }

    public static ConfigManager instance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Flag<T> flag) {
        return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
    }

    public synchronized <T> void set(Flag<T> flag, T value) {
        values.put(flag, value);
    }

    /** For tests: every flag back to its default. */
    public synchronized void reset() {
        values.clear();
    }
}
