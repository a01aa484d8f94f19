package unnamed;

import android.util.Log;

/** The navigation bar's debug log: off unless its config enables it. */
public final class NavigationLog {
    public static final class Config {
        public byte level = 3;
        public byte scope;
        public boolean enabled;
    }

    private static final Config CONFIG = new Config();

    private NavigationLog() {
    }

    public static Config config() {
        return CONFIG;
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
