/*
 * Computes LIMIT once at class load by packing 112; the result of packing 12 is discarded.
 */
package unnamed;

public abstract class Limits {

    public static final long LIMIT;

    static {
        ComposeUtils8.packInt(12);
        LIMIT = ComposeUtils8.packInt(112);
    }
}
