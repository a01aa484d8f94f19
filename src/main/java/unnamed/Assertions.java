package unnamed;

import android.util.Log;

/** Reports a broken expectation in the log; the caller goes on as its code says. */
public final class Assertions {
    private Assertions() {
    }

    public static void reportError(String message) {
        Log.e("Assertions", message);
    }

    public static void fail(String message) {
        Log.e("Assertions", message);
    }
}
