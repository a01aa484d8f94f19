/*
 * Four highlighting choices: none, a lip mask, or one of two mapping variants.
 */
package unnamed;

public enum HighlightMode {
    NONE,
    LIP_MASK,
    HIGHLIGHT_MAPPING,
    LEGACY_HIGHLIGHT_MAPPING;
}
