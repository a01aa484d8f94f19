/*
 * Forwards interpolation and velocity queries to whichever curve is current, starting with its own
 * MotionProfile; assigning currentInterpolator switches the curve used from the next call on.
 */
package unnamed;

public final class SwitchableInterpolator extends VelocityAwareInterpolator {

   public final MotionProfile defaultInterpolator = new MotionProfile();
   
   public InterpolatorCurve currentInterpolator = this.defaultInterpolator;
   
   public SpringInterpolator state;

    @Override
    public final float getInterpolation(float input) {
        return currentInterpolator.getInterpolation(input);
    }

    @Override
    public final float getVelocity() {
        return currentInterpolator.getVelocity();
    }
}
