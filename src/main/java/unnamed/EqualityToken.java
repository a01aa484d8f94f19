/*
 * Singleton token whose instances all compare equal to one another and share the hash code of the
 * class object itself.
 */
package unnamed;

public final class EqualityToken extends TokenBase {
    public static final EqualityToken INSTANCE;

    static {
        INSTANCE = new EqualityToken();
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof EqualityToken;
    }

    @Override
    public final int hashCode() {
        return EqualityToken.class.hashCode();
    }
}
