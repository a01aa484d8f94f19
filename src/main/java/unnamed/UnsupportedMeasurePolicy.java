/*
 * Base intrinsic-measure policy whose four intrinsic queries all throw an IllegalStateException
 * carrying the message given at construction. They are final, so subclasses cannot restore
 * intrinsic measurement.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements IntrinsicMeasurePolicy2 {

    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionDensity measurable, List measurables, int sizes) {
        // A null message makes toString() throw a NullPointerException before the
        // IllegalStateException is built.
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionDensity measurable, List measurables, int sizes) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionDensity measurable, List measurables, int sizes) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionDensity measurable, List measurables, int sizes) {
        throw new IllegalStateException(message.toString());
    }

}
