/*
 * Declares three policy constants with no behaviour attached; their ordinals follow declaration
 * order.
 */
package unnamed;

public enum UndoMergePolicy {
    MergeIfPossible,
    ClearHistory,
    NeverMerge,
}
