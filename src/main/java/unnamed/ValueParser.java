/*
 * Parses a value from KeyParams and fails with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ValueParser {
	Object parse(KeyParams keyParams) throws GeneralSecurityException;
}
