/*
 * Extends LayoutPolicy with one measure method taking a scope, measurables and a long constraints
 * value.
 */
package unnamed;

public interface MeasurePolicy2 extends LayoutPolicy {
    MeasureResult2 measure_3p2s80s(MeasureScope2 scope, PositionProvider measurables, long constraints);
}
