/*
 * Four product editions, each carrying a one-byte code from 0 to 3.
 */
package unnamed;

public enum Edition implements Aggregatable {
    UNKNOWN(0),
    LITE(1),
    FULL(2),
    RECOVERY_PROOF(3);

    public final byte code;

    Edition(int code) {
        this.code = (byte) code;
    }
}
