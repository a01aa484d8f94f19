/*
 * Three choices for a secure flag: Inherit, SecureOn or SecureOff.
 */
package unnamed;

public enum SecureFlagMode {
    Inherit,
    SecureOn,
    SecureOff
}
