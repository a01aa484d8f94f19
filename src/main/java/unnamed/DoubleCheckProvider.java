/*
 * Wraps a provider so its value is computed once and then cached, using double-checked locking on
 * a volatile field. After the first successful get, the provider reference is dropped. The factory
 * methods return the argument unchanged when it already has the needed type, which avoids wrapping
 * twice.
 */
package unnamed;

import java.util.Objects;

public final class DoubleCheckProvider implements ContextProvider, Lazy4 {
    /**
     * A private sentinel marks "not yet computed", so a provider result of null is still cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile ContextProvider provider;

    public DoubleCheckProvider(ContextProvider provider) {
        this.provider = provider;
    }

    public static DoubleCheckProvider of(ContextProvider provider) {
        if (provider instanceof DoubleCheckProvider) {
            return (DoubleCheckProvider) provider;
        }
        return new DoubleCheckProvider(provider);
    }

    public static Lazy4 asLazy(ContextProvider provider) {
        if (provider instanceof Lazy4) {
            return (Lazy4) provider;
        }
        return new DoubleCheckProvider(Objects.requireNonNull(provider));
    }

    @Override // unnamed.Lazy4, unnamed.ContextProvider
    public final Object get() {
        Object value = this.instance;
        Object obj = UNINITIALIZED;
        if (value == obj) {
            synchronized (this) {
                value = this.instance;
                // Checked again inside the lock, because another thread may have stored the value
                // while this one waited.
                if (value == obj) {
                    value = this.provider.get();
                    Object obj2 = this.instance;
                    // If the provider re-entered get on this object during the call and stored a
                    // different value, the cycle is reported; an identical result is accepted.
                    if (obj2 != obj && obj2 != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    // Later calls never reach the provider because instance no longer holds the
                    // sentinel, so the reference can be released.
                    this.provider = null;
                }
            }
        }
        return value;
    }
}
