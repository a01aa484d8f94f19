/*
 * Pairs an integer landmark type with a PointF position, storing the given PointF reference as is,
 * and prints both labelled fields through ToStringHelper.
 */
package unnamed;

import android.graphics.PointF;

public final class FaceLandmark {
    public final PointF position;
    public final int type;

    public FaceLandmark(int i, PointF pointF) {
        this.type = i;
        this.position = pointF;
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper("FaceLandmark");
        toStringHelper.add(this.type, "type");
        toStringHelper.add(this.position, "position");
        return toStringHelper.toString();
    }
}
