/*
 * Immutable session value holding an id, a first session id, an index and a start timestamp in
 * microseconds. One constructor serves deserialization and checks which fields were seen, while
 * the other assigns all four directly. equals compares every field, and hashCode folds in the same
 * four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableType
public final class SessionDetails {
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    /**
     * seenMask carries one bit per property, and all four low bits (0xf = 15) must be set. Higher
     * bits are ignored, so a mask of 31 passes, while a mask of 7 has one bit clear and is
     * rejected.
     */
    public SessionDetails(String sessionId, int seenMask, int sessionIndex, String firstSessionId,
                          long sessionStartTimestampUs) {
        // All four properties must have been read.
        if (15 != (seenMask & 0xf)) {
            SerializationChecks.throwMissingFields(seenMask, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returns, throw null raises a NullPointerException, so the
            // constructor cannot finish with a field missing.
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails that = (SessionDetails) other;
        if (!Intrinsics.areEqual(sessionId, that.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstSessionId, that.firstSessionId)) {
            return false;
        }
        if (sessionIndex != that.sessionIndex) {
            return false;
        }
        return sessionStartTimestampUs == that.sessionStartTimestampUs;
    }

    @Override
    public int hashCode() {
        // Folds sessionId, firstSessionId and sessionIndex in with multiplier 31, then adds
        // Long.hashCode of the timestamp.
        int result = StringHashes.combine(sessionId.hashCode() * 31, 31, firstSessionId);
        result = IntHashes.combine(sessionIndex, result, 31);
        return Long.hashCode(sessionStartTimestampUs) + result;
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + sessionId + ", firstSessionId=" + firstSessionId
                + ", sessionIndex=" + sessionIndex
                + ", sessionStartTimestampUs=" + sessionStartTimestampUs + ")";
    }
}
