/*
 * Callable that wraps the source's payload in a new ConfigResult on each call, reading the payload
 * when called, not when constructed.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.ralbenex.commont.config.ConfigResult;

public final class ConfigCallable implements Callable {
    public final ConfigSource source;

    public ConfigCallable(ConfigSource configSource) {
        this.source = configSource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new ConfigResult(this.source.payload);
    }
}
