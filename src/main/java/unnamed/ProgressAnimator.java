/*
 * Abstract holder of public state fields; subclasses implement the two dispatch callbacks that
 * take a float.
 */
package unnamed;

public abstract class ProgressAnimator {

    public int steps;
    public boolean running;
    public EdgeInsets startValue, endValue;
    public ViewInsetsTarget interpolator;

    public abstract void dispatchOffset(float p);

    public abstract void dispatchProgress(float p);

}
