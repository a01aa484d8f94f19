/*
 * Value holder that pairs a contour type code with its list of points. toString renders both
 * through DescriptionBuilder, passing the points as an array.
 */
package unnamed;

import java.util.ArrayList;

public final class FaceContour {
    public final int type;
    public final ArrayList points;

    public FaceContour(int i, ArrayList arrayList) {
        this.type = i;
        this.points = arrayList;
    }

    @Override
    public final String toString() {
        DescriptionBuilder builder = new DescriptionBuilder("FaceContour");
        builder.add(this.type, "type");
        builder.addArray(this.points.toArray(), "points");
        return builder.toString();
    }
}
