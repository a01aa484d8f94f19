package unnamed;

import java.util.List;

public final class BodyPoseDetectionReport {
    public final List poses;
    public final BodyPoseMode mode;
    public final int blockCount;
    public final int emptyOrFailedBlockCount;
    public final long prepareDurationMs;
    public final long inferenceDurationMs;
    public final long totalDurationMs;

    public BodyPoseDetectionReport(List poses, BodyPoseMode mode, int blockCount, int emptyOrFailedBlockCount, long prepareDurationMs, long inferenceDurationMs, long totalDurationMs) {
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
        if (this != o) {
            if (o instanceof BodyPoseDetectionReport) {
                BodyPoseDetectionReport other = (BodyPoseDetectionReport) o;
                if (EqualityUtils.areEqual(poses, other.poses) && mode == other.mode && blockCount == other.blockCount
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
        int posesHash = poses.hashCode() * 31;
        int modeHash = (mode.hashCode() + posesHash) * 31;
        int blockHash = HashUtils.mixInt(blockCount, modeHash, 31);
        int durationHash = ProtoMethods.mixLong(ProtoMethods.mixLong(HashUtils.mixInt(emptyOrFailedBlockCount, blockHash, 31), 31, prepareDurationMs), 31, inferenceDurationMs);
        return Long.hashCode(totalDurationMs) + durationHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BodyPoseDetectionReport(poses=");
        builder.append(poses);
        builder.append(", mode=");
        builder.append(mode);
        builder.append(", blockCount=");
        StringBuilders.appendPair(blockCount, emptyOrFailedBlockCount, ", emptyOrFailedBlockCount=", ", prepareDurationMs=", builder);
        builder.append(prepareDurationMs);
        BuilderUtils.appendLong(builder, ", inferenceDurationMs=", inferenceDurationMs, ", totalDurationMs=");
        return BuilderUtils.finish(totalDurationMs, ")", builder);
    }
}
