/*
 * Serializable record of session settings: enabled flag, sampling rate, timeout, cache duration
 * and cache update time, each nullable. One constructor serves deserialization and rejects input
 * unless all five fields were marked present; the other takes the values directly. Equality and
 * hashing cover all five fields, with null treated as an ordinary value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class SessionConfigs {

    public static final SessionConfigsCompanion Companion = new SessionConfigsCompanion();

    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;

    /**
     * Each of the low five bits of bitmask marks one field as seen; the values themselves may
     * still be null.
     */
    public SessionConfigs(
            int bitmask,
            Boolean sessionsEnabled,
            Double sessionSamplingRate,
            Integer sessionTimeoutSeconds,
            Integer cacheDurationSeconds,
            Long cacheUpdatedTimeSeconds
    ) {


        // 31 covers the five low bits, and any missing bit fails. Example: bitmask 15 lacks bit
        // 16, so 15 & 31 = 15, which is not 31, and ProtoValidation reports the gap against the
        // serializer's descriptor.
        if ((bitmask & 31) != 31) {
            ProtoValidation.throwMissingFields(bitmask, 31, SessionConfigsSerializer.INSTANCE.getDescriptor());
            // Raises a NullPointerException if the helper returns instead of throwing, so no
            // half-built object escapes.
            throw null;
        }


        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SessionConfigs)) {
            return false;
        }

        SessionConfigs that = (SessionConfigs) other;

        // Intrinsics.areEqual is null-safe: two nulls match, and non-null values are compared with
        // equals().
        if (!(Intrinsics.areEqual(sessionsEnabled, that.sessionsEnabled)))
            return false;

        if (!(Intrinsics.areEqual(sessionSamplingRate, that.sessionSamplingRate)))
            return false;

        if (!(Intrinsics.areEqual(sessionTimeoutSeconds, that.sessionTimeoutSeconds)))
            return false;

        if (!(Intrinsics.areEqual(cacheDurationSeconds, that.cacheDurationSeconds)))
            return false;

        if (!(Intrinsics.areEqual(cacheUpdatedTimeSeconds, that.cacheUpdatedTimeSeconds)))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {

        Boolean flag = sessionsEnabled;
        // A null field contributes 0. Each step multiplies the running hash by 31 and adds the
        // next field's hash, in declaration order.
        int result = (flag == null) ? 0 : flag.hashCode();

        Double rate = sessionSamplingRate;
        result = (result * 31) + ((rate == null) ? 0 : rate.hashCode());

        Integer timeout = sessionTimeoutSeconds;
        result = (result * 31) + ((timeout == null) ? 0 : timeout.hashCode());

        Integer duration = cacheDurationSeconds;
        result = (result * 31) + ((duration == null) ? 0 : duration.hashCode());

        Long updatedTime = cacheUpdatedTimeSeconds;
        result = (result * 31) + ((updatedTime == null) ? 0 : updatedTime.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        String result = "SessionConfigs(sessionsEnabled=" + sessionsEnabled
                + ", sessionSamplingRate=" + sessionSamplingRate
                + ", sessionTimeoutSeconds=" + sessionTimeoutSeconds
                + ", cacheDurationSeconds=" + cacheDurationSeconds
                + ", cacheUpdatedTimeSeconds=" + cacheUpdatedTimeSeconds
                + ")";
        return result;
    }

    /**
     * Direct constructor with no presence check; any field may be null.
     */
    public SessionConfigs(
            Boolean sessionsEnabled,
            Double sessionSamplingRate,
            Integer sessionTimeoutSeconds,
            Integer cacheDurationSeconds,
            Long cacheUpdatedTimeSeconds
    ) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

}
