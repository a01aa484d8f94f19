/*
 * Map key wrapping a Config, equal to another ContextKey exactly when the wrapped configs are
 * equal, with the config's hash times 31 as its own hash.
 */
package unnamed;

public final class ContextKey implements ContextKeyBase {
    public final Config key;

    public ContextKey(Config key) {
        this.key = key;
    }

    /**
     * Yields a Session's engine, or null for any other Config.
     */
    private final BaseEngine getContext(Config key) {
        Session session = key instanceof Session ? (Session) key : null;
        if (session != null) {
            return session.engine;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ContextKey) && this.key.equals(((ContextKey) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
