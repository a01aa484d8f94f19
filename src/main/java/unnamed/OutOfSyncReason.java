/*
 * Lists out-of-sync reasons, each with a numeric code from 0 to 10 stored as a byte. fromCode maps
 * an int code back to its constant.
 */
package unnamed;

public enum OutOfSyncReason implements Aggregatable {
    NONE(0),
    DATA_LOSS(1),
    INCONSISTENT_WITH_GROUND_TRUTH(2),
    SCHEMA_CHANGES_OUT_OF_SYNC(3),
    IO_ERROR(4),
    LEGACY_DOCUMENT_LOG_FORMAT(5),
    VERSION_CHANGED(6),
    DEPENDENCIES_CHANGED(7),
    FEATURE_FLAG_CHANGED(8),
    UNKNOWN_OUT_OF_SYNC(9),
    OPTIMIZE_OUT_OF_SYNC(10);


    OutOfSyncReason(int i) {
        this.code = ((byte) i);
    }

    public final byte code;

    /**
     * Matches codes one by one, so the result does not depend on declaration order. Any code
     * outside 0 to 10, including negatives, returns null instead of throwing, so callers must
     * handle null.
     */
    public static OutOfSyncReason fromCode(int i) {
        if (i == 0) {
            return NONE;
        } else if (i == 1) {
            return DATA_LOSS;
        } else if (i == 2) {
            return INCONSISTENT_WITH_GROUND_TRUTH;
        } else if (i == 3) {
            return SCHEMA_CHANGES_OUT_OF_SYNC;
        } else if (i == 4) {
            return IO_ERROR;
        } else if (i == 5) {
            return LEGACY_DOCUMENT_LOG_FORMAT;
        } else if (i == 6) {
            return VERSION_CHANGED;
        } else if (i == 7) {
            return DEPENDENCIES_CHANGED;
        } else if (i == 8) {
            return FEATURE_FLAG_CHANGED;
        } else if (i == 9) {
            return UNKNOWN_OUT_OF_SYNC;
        } else if (i != 10) {
            return null;
        } else {
            return OPTIMIZE_OUT_OF_SYNC;
        }
    }
}
