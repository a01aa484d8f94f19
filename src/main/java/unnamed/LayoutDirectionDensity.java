/*
 * Density converter that also reports a layout direction and whether to animate.
 */
package unnamed;

public interface LayoutDirectionDensity extends DensityConverter {
    LayoutDirection2 getLayoutDirection();

    boolean shouldAnimate();
}
