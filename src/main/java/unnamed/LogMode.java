/*
 * Declares three log modes; their ordinals follow declaration order, zero to two.
 */
package unnamed;

public enum LogMode {
    STRICT,
    LOG,
    QUIET
}
