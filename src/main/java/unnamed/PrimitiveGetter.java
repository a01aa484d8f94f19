/*
 * Gets a primitive of the requested class from a keyset source; it may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveGetter {
    Object getPrimitive(KeysetSource keysetSource, Class primitiveClass) throws GeneralSecurityException;
}
