/*
 * Holds one shared ColorSpec, built once from a fixed tag string.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final ColorSpec LOG = new ColorSpec("PhoneskyVerificationUtils");
}
