/*
 * Abstract indexed float vector; by default it reports one component and splits into a new
 * one-dimensional vector holding 0.
 */
package unnamed;

public abstract class FloatTransform {
    public abstract float valueAt(int index);

    public abstract void setValueAt(float value, int index);

    public int getSize() {
        return 1;
    }

    public FloatTransform split() {
        return new AnimationVector1D(0.0F);
    }

    public abstract void reset();
}
