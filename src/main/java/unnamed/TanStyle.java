/*
 * An enum of four tan styles; their ordinals follow declaration order, starting from SUBTLE.
 */
package unnamed;

public enum TanStyle {
    SUBTLE,
    NATURAL,
    SUN_KISSED,
    DENSE;

    TanStyle() {}
}
