package unnamed;

/**
 * A change of the tone curve that the preview applies (the base of RgbCurveChange,
 * RedCurveChange, GreenCurveChange, BlueCurveChange and MultiCurveChange). A change
 * is applied only while hasMultipleItems() holds: a curve needs at least two points.
 */
public abstract class Change {
    public abstract boolean hasMultipleItems();
}
