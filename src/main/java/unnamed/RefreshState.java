/*
 * Three refresh outcomes; ordinals 0 to 2 follow declaration order.
 */
package unnamed;

public enum RefreshState {

    UNBLOCKED,
    COMPLETED,
    REQUIRES_REFRESH
}
