package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote config's fetched values (the remote-config service is not rebuilt):
 * nothing is ever fetched, so each key reads its in-app default (RemoteConfigInitializer sets
 * them from R.xml.remote_default_config); a key without one reads false, 0 or empty, as an
 * unfetched remote config answers.
 */
public final class ConfigValues {
    private final Map<String, String> defaults = new HashMap<>();

    public final synchronized void setDefaults(Map<String, String> values) {
        this.defaults.clear();
        this.defaults.putAll(values);
    }

    private synchronized String value(String key) {
        String value = this.defaults.get(key);
        return value == null ? "" : value.trim();
    }

    public final boolean isEnabled(String key) {
        String value = value(key);
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    public final double getNumber(String key) {
        try {
            return Double.parseDouble(value(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public final String getString(String key) {
        return value(key);
    }
}
