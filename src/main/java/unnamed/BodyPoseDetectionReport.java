/*
 * Holds the outcome of one body-pose detection run: the detected poses, the mode, block counts and
 * three durations in milliseconds. Every field is final and compared by value. equals, hashCode
 * and toString follow the Kotlin data-class pattern over all seven fields, in declaration order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BodyPoseDetectionReport {
    public final List<BodyData> poses;
    public final BodyPoseMode mode;
    public final int blockCount;
    public final int emptyOrFailedBlockCount;
    public final long prepareDurationMs;
    public final long inferenceDurationMs;
    public final long totalDurationMs;

    public BodyPoseDetectionReport(List<BodyData> poses, BodyPoseMode mode, int blockCount, int emptyOrFailedBlockCount, long prepareDurationMs, long inferenceDurationMs, long totalDurationMs) {
        // The getClass call throws NullPointerException for a null list. Mode gets no such check,
        // so a null mode makes hashCode throw.
        poses.getClass();
        this.poses = poses;
        this.mode = mode;
        this.blockCount = blockCount;
        this.emptyOrFailedBlockCount = emptyOrFailedBlockCount;
        this.prepareDurationMs = prepareDurationMs;
        this.inferenceDurationMs = inferenceDurationMs;
        this.totalDurationMs = totalDurationMs;
    }

    @Override
    public final boolean equals(Object o) {
        // Same reference short-circuits to true. Otherwise every field must match, with mode
        // compared by reference and poses through Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof BodyPoseDetectionReport) {
                BodyPoseDetectionReport other = (BodyPoseDetectionReport) o;
                if (Intrinsics.areEqual(poses, other.poses) && mode == other.mode && blockCount == other.blockCount
                        && emptyOrFailedBlockCount == other.emptyOrFailedBlockCount
                        && prepareDurationMs == other.prepareDurationMs
                        && inferenceDurationMs == other.inferenceDurationMs
                        && totalDurationMs == other.totalDurationMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running value and the total multiplied by 31, in field
        // order. totalDurationMs is added last, with no final multiply.
        int posesHash = poses.hashCode() * 31;
        int modeHash = (mode.hashCode() + posesHash) * 31;
        int blockHash = IntHasher.hashInt(blockCount, modeHash, 31);
        // ProtoMethods.mixLong(hash, 31, value): the data-class step for a long, (hash + value's hash) * 31.
        int durationHash = (((IntHasher.hashInt(emptyOrFailedBlockCount, blockHash, 31) + Long.hashCode(prepareDurationMs)) * 31) + Long.hashCode(inferenceDurationMs)) * 31;
        return Long.hashCode(totalDurationMs) + durationHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BodyPoseDetectionReport(poses=");
        builder.append(poses);
        builder.append(", mode=");
        builder.append(mode);
        builder.append(", blockCount=");
        // The helper gets both counts plus the labels for emptyOrFailedBlockCount and
        // prepareDurationMs. The next line appends only the prepareDurationMs value, so the helper
        // must leave the builder ending in that label.
        ToStringHelpers.appendTwoInts(blockCount, emptyOrFailedBlockCount, ", emptyOrFailedBlockCount=", ", prepareDurationMs=", builder);
        builder.append(prepareDurationMs);
        // BuilderUtils.appendLong/finish: the appends they name.
        builder.append(", inferenceDurationMs=").append(inferenceDurationMs).append(", totalDurationMs=");
        return builder.append(totalDurationMs).append(")").toString();
    }
}
