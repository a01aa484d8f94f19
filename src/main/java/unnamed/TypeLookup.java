/*
 * Null-checks the key, then hands the type lookup to the repository.
 */
package unnamed;

public abstract class TypeLookup {

    public static final Event3 getType(SurfaceGraphRepository repository, TypeKey key) {
        key.getClass();
        return repository.getType(key);
    }
}
