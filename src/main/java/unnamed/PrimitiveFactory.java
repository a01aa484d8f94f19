/*
 * Builds a Primitive from KeyData, reporting failure with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Primitive create(KeyData keyData) throws GeneralSecurityException;
}
