/*
 * Four result constants, each storing its code 0 to 3 as a byte.
 */
package unnamed;

public enum WorkResult {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final byte code;

    WorkResult(int code) {
        this.code = (byte) code;
    }
}
