/*
 * Piecewise rational curve split at midpoint, rising from 0 at x = 0 through midpoint at x =
 * midpoint to 1 at x = 1. getDerivative returns the matching slope, which equals steepness at the
 * midpoint from both sides. With steepness 1 the curve is the straight line y = x.
 */
package unnamed;

public final class RationalCurve extends CurveFunction {
    public double steepness;
    public double midpoint;

    @Override
    public final double getValue(double x) {
        double midpoint = this.midpoint;
        double steepness = this.steepness;
        if (x < midpoint) {
            // Example with midpoint 0.5, steepness 2 and x 0.25: 0.125 / (0.5 + 0.25) = 0.1667.
            return midpoint * x / ((midpoint - x) * steepness + x);
        }
        return (x - 1.0) * (1.0 - midpoint) / (1.0 - x - (midpoint - x) * steepness) + 1.0;
    }

    @Override
    public final double getDerivative(double x) {
        double midpoint = this.midpoint;
        double steepness = this.steepness;
        if (x < midpoint) {
            double denominator = (midpoint - x) * steepness + x;
            return steepness * midpoint * midpoint / (denominator * denominator);
        }
        // The upper slope is (1 - midpoint)^2 times steepness over the squared denominator;
        // squaring makes the sign of midpoint - 1 irrelevant.
        double shifted = midpoint - 1.0;
        double denominator = (midpoint - x) * -steepness - x + 1.0;
        return shifted * steepness * shifted / (denominator * denominator);
    }

    public RationalCurve(byte type) {
        super(type);
    }
}
