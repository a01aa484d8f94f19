/*
 * Supplies one shared Callable that decodes a fixed encoded string with TextDecoder and parses the
 * bytes into a ConfigMessage using the Singleton instance; parse failures come out as zzihu.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzihu;

import java.util.concurrent.Callable;

public final class AsyncLoadCallable implements Callable {
    public static final AsyncLoadCallable INSTANCE = new AsyncLoadCallable();

    @Override
    public final Object call() throws zzihu {
        String input = "EhkKCAgFELKU47MEGIGc8tqKNCCAoN2e/c45";
        return ConfigMessage.parse(TextDecoder.decode(input, false), Singleton.getInstance());
    }
}
