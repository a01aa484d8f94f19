/*
 * Immutable value object for one image's metadata: tag bundle, timestamp, rotation,
 * sensor-to-buffer matrix and flash state. Equality, hashing and toString all cover the same five
 * fields.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements oe7 {

    public final v6f tagBundle;

    public final long timestamp;

    public final int rotationDegrees;

    public final Matrix sensorToBufferTransformMatrix;

    public final int flashState;

    public ImmutableImageInfo(v6f tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix, int flashState) {
        // A null tagBundle is rejected; if ErrorHelper.nullPointer returns, throw null still
        // raises a NullPointerException.
        if (tagBundle != null) {
            this.tagBundle = tagBundle;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
            this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
            this.flashState = flashState;
            return;
        }
        ErrorHelper.nullPointer("Null tagBundle");
        throw null;
    }

    @Override
    public final void a(r45 listener) {
        // Reports only the rotation, through the listener's d method.
        listener.d(this.rotationDegrees);
    }

    @Override
    public final v6f b() {
        return this.tagBundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ImmutableImageInfo) {
                ImmutableImageInfo immutableImageInfo = (ImmutableImageInfo) obj;
                // Fields are compared in declaration order; the object fields use equals, the
                // primitives use ==.
                if (this.tagBundle.equals(immutableImageInfo.tagBundle) && this.timestamp == immutableImageInfo.timestamp && this.rotationDegrees == immutableImageInfo.rotationDegrees && this.sensorToBufferTransformMatrix.equals(immutableImageInfo.sensorToBufferTransformMatrix) && this.flashState == immutableImageInfo.flashState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        // The hash starts from tagBundle's hash, then each step multiplies by 1000003 and XORs in
        // the next field. The long timestamp is folded to an int by XORing its two halves, e.g.
        // 0x100000002 becomes 2 ^ 1 = 3.
        long j = this.timestamp;
        return ((((((((this.tagBundle.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.sensorToBufferTransformMatrix.hashCode()) * 1000003) ^ this.flashState;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", sensorToBufferTransformMatrix=");
        sb.append(this.sensorToBufferTransformMatrix);
        sb.append(", flashState=");
        // The last field is written by MathUtils2.appendIntAndClose, given the builder, the
        // closing brace and flashState.
        return MathUtils2.appendIntAndClose(sb, "}", this.flashState);
    }
}
