/*
 * Holds three distinct KeyFormat constants named NULL, UNINITIALIZED and DONE, all built with the
 * same byte 4.
 */
package unnamed;

public abstract class SentinelStates {
    public static final KeyFormat NULL_STATE = new KeyFormat("NULL", (byte) 4);
    public static final KeyFormat UNINITIALIZED_STATE = new KeyFormat("UNINITIALIZED", (byte) 4);
    public static final KeyFormat DONE_STATE = new KeyFormat("DONE", (byte) 4);
}
