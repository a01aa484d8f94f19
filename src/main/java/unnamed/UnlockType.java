/*
 * Five constants; declaration order sets each ordinal, with UNKNOWN last.
 */
package unnamed;

public enum UnlockType {
    VIP, SINGLE_UNLOCK, VIDEO_LOCK, SHARE_LOCK, UNKNOWN,
}
