/*
 * Immutable record of a camera that has closed: its id, close reason, retry count and time,
 * exception, open, active and closing durations, and error code. The constructor only stores
 * values, equals compares all nine fields, and hashCode folds the same nine fields into one number
 * so that equal instances hash alike. Every field except cameraId may be null. toString lists
 * every field and passes the id through i52.b first.
 */
package unnamed;

public final class CameraStateClosed extends f72 {
    public final String cameraId;
    public final yl2 cameraClosedReason;
    public final Integer cameraRetryCount;
    public final sn4 cameraRetryDurationNs;
    public final Throwable cameraException;
    public final sn4 cameraOpenDurationNs;
    public final sn4 cameraActiveDurationNs;
    public final sn4 cameraClosingDurationNs;
    public final n42 cameraErrorCode;

    /**
     * Only cameraId is checked for null. Every other argument is stored as given, including null.
     */
    public CameraStateClosed(String cameraId, yl2 cameraClosedReason, Integer cameraRetryCount, sn4 cameraRetryDurationNs, Throwable cameraException, sn4 cameraOpenDurationNs, sn4 cameraActiveDurationNs, sn4 cameraClosingDurationNs, n42 cameraErrorCode) {
        super();
        // getClass() on a null cameraId throws NullPointerException, so a closed state can never
        // be built without an id.
        cameraId.getClass();
        this.cameraId = cameraId;
        this.cameraClosedReason = cameraClosedReason;
        this.cameraRetryCount = cameraRetryCount;
        this.cameraRetryDurationNs = cameraRetryDurationNs;
        this.cameraException = cameraException;
        this.cameraOpenDurationNs = cameraOpenDurationNs;
        this.cameraActiveDurationNs = cameraActiveDurationNs;
        this.cameraClosingDurationNs = cameraClosingDurationNs;
        this.cameraErrorCode = cameraErrorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CameraStateClosed) {
                CameraStateClosed that = (CameraStateClosed) other;
                // The close reason is compared by identity, while every other field goes through
                // dt7.e, so two nulls in the same field still compare equal.
                if (dt7.e(this.cameraId, that.cameraId) && this.cameraClosedReason == that.cameraClosedReason && dt7.e(this.cameraRetryCount, that.cameraRetryCount) && dt7.e(this.cameraRetryDurationNs, that.cameraRetryDurationNs) && dt7.e(this.cameraException, that.cameraException) && dt7.e(this.cameraOpenDurationNs, that.cameraOpenDurationNs) && dt7.e(this.cameraActiveDurationNs, that.cameraActiveDurationNs) && dt7.e(this.cameraClosingDurationNs, that.cameraClosingDurationNs) && dt7.e(this.cameraErrorCode, that.cameraErrorCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "CameraStateClosed(cameraId=" + i52.b(this.cameraId) + ", cameraClosedReason=" + this.cameraClosedReason + ", cameraRetryCount=" + this.cameraRetryCount + ", cameraRetryDurationNs=" + this.cameraRetryDurationNs + ", cameraException=" + this.cameraException + ", cameraOpenDurationNs=" + this.cameraOpenDurationNs + ", cameraActiveDurationNs=" + this.cameraActiveDurationNs + ", cameraClosingDurationNs=" + this.cameraClosingDurationNs + ", cameraErrorCode=" + this.cameraErrorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step adds the next field's hash, then multiplies by
        // 31, so field order changes the result.
        int result = this.cameraId.hashCode() * 31;
        result = (this.cameraClosedReason.hashCode() + result) * 31;
        Integer retryCount = this.cameraRetryCount;
        result = (result + (retryCount == null ? 0 : retryCount.hashCode())) * 31;
        sn4 retryDuration = this.cameraRetryDurationNs;
        // A null duration adds 0. Otherwise only the long in its a field is hashed, not the sn4
        // object itself.
        result = (result + (retryDuration == null ? 0 : Long.hashCode(retryDuration.a))) * 31;
        Throwable exception = this.cameraException;
        result = (result + (exception == null ? 0 : exception.hashCode())) * 31;
        sn4 openDuration = this.cameraOpenDurationNs;
        result = (result + (openDuration == null ? 0 : Long.hashCode(openDuration.a))) * 31;
        sn4 activeDuration = this.cameraActiveDurationNs;
        result = (result + (activeDuration == null ? 0 : Long.hashCode(activeDuration.a))) * 31;
        sn4 closingDuration = this.cameraClosingDurationNs;
        result = (result + (closingDuration == null ? 0 : Long.hashCode(closingDuration.a))) * 31;
        n42 errorCode = this.cameraErrorCode;
        // The last term is added without another multiplication by 31. A null error code adds 0,
        // and otherwise its int a is hashed.
        return result + (errorCode != null ? Integer.hashCode(errorCode.a) : 0);
    }
}
