/*
 * Holds the settings of a trim path: its type, start, end and offset as animatable values, and a
 * wrap flag. toContent turns the settings into a TrimPathEffect bound to the given shape callback,
 * passing this object along. The name argument of the constructor is not stored.
 */
package unnamed;

public final class TrimPathContent
implements ShapeFactory {
    public final TrimType type;
    public final AnimatableValue start;
    public final AnimatableValue end;
    public final AnimatableValue offset;
    public final boolean wrap;

    public TrimPathContent(String string, TrimType trimType, AnimatableValue trimStart, AnimatableValue trimEnd, AnimatableValue trimOffset, boolean bl) {
        this.type = trimType;
        this.start = trimStart;
        this.end = trimEnd;
        this.offset = trimOffset;
        this.wrap = bl;
    }

    public TrimType getType() {
        return this.type;
    }

    @Override
    public ListDiffCallback toContent(ActionHandler3 actionHandler, SliderValue sliderValue, ShapeCallback shapeCallback) {
        return new TrimPathEffect(shapeCallback, this);
    }

    @Override
    public String toString() {
        // Only start, end and offset appear; type and wrap are left out.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
