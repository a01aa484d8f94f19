package unnamed;

/**
 * A change of the tone curve that the preview applies (written: the base of RgbCurveChange,
 * RedCurveChange, GreenCurveChange, BlueCurveChange and MultiCurveChange exists nowhere). A change
 * is applied only while hasMultipleItems() holds: a curve needs at least two points.
 */
public abstract class Change {
    public abstract boolean hasMultipleItems();
}
