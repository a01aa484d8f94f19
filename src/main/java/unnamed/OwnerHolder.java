/*
 * Holds one shared KeyFormat constant, NO_OWNER, created with code 4.
 */
package unnamed;

public abstract class OwnerHolder {
    public static final KeyFormat NO_OWNER = new KeyFormat("NO_OWNER", (byte) 4);
}
