/*
 * Singleton whose only behaviour is naming itself through toString; INSTANCE is built once during
 * class initialisation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider {
    public static final NoOpProvider INSTANCE;

    static {
        NoOpProvider provider = new NoOpProvider();
        new AtomicBoolean();
        INSTANCE = provider;
    }

    @Override
    public String toString() {
        return "No-op Provider";
    }
}
