/*
 * Layout element that can be measured against a long constraints value, producing a MeasuredItem.
 */
package unnamed;

public interface LayoutMeasurer extends LayoutElement {
    MeasuredItem measure(long constraints);
}
