/*
 * Four redirect outcomes; ordinals follow declaration order, so reordering changes them.
 */
package unnamed;

public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;
}
