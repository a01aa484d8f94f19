/*
 * Single-method interface that turns packed long constraints and a density converter into a float
 * size.
 */
package unnamed;

public interface CornerSize {
    public abstract float convert(final long constraints, DensityConverter density);
}
