/*
 * Immutable latitude and longitude pair that checks its range on construction and compares by
 * exact float values.
 */
package unnamed;

public final class LatLngPoint
implements ControlPayload {
    public final float latitude;
    public final float longitude;

    public LatLngPoint(float f, float f2) {
        // Bounds are inclusive: 90 and -180 pass, while 90.5 or 180.1 fail the check.
        Preconditions2.checkArgumentWithMessage(f >= -90.0f && f <= 90.0f && f2 >= -180.0f && f2 <= 180.0f, "Invalid latitude or longitude");
        this.latitude = f;
        this.longitude = f2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        LatLngPoint capturedPoint = (LatLngPoint)object;
        if (this.latitude != capturedPoint.latitude) {
            return false;
        }
        return this.longitude == capturedPoint.longitude;
    }

    @Override
    public final int hashCode() {
        // Combines the latitude hash using seed 527 and multiplier 31, then adds the longitude's
        // Float.hashCode.
        int n = HashCombiner.hashFloat(this.latitude, 527, 31);
        return Float.hashCode(this.longitude) + n;
    }

    @Override
    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}
