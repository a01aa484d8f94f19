/*
 * Forwards every LoggingPlatform call to whichever platform the AtomicReference holds at that
 * moment. Each method reads delegate separately, so a swap between two calls sends them to
 * different platforms. NOOP starts out wrapping DefaultLoggingPlatform.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class SwappableLogger extends LoggingPlatform {
    public static final SwappableLogger NOOP;
    public final AtomicReference delegate;

    static {
        NOOP = new SwappableLogger(DefaultLoggingPlatform.INSTANCE);
    }

    public SwappableLogger(LoggingPlatform platform) {
        this.delegate = new AtomicReference(platform);
    }

    @Override
    public final void log(String str, Level level, boolean z) {
        ((LoggingPlatform) this.delegate.get()).log(str, level, z);
    }

    @Override
    public final LogFormatter getFormatter() {
        return ((LoggingPlatform) this.delegate.get()).getFormatter();
    }

    @Override
    public final PainterUtils getConfig() {
        return ((LoggingPlatform) this.delegate.get()).getConfig();
    }
}
