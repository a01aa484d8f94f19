/*
 * Immutable shape description (name, index, kind, filled) that also acts as a factory. createPath
 * builds a PathContent from the action handler, the callback and this shape, and toString shows
 * only name and index.
 */
package unnamed;

public final class ShapePath implements ShapeFactory {
    public final String name;
    public final int index;
    public final ShapeKind kind;
    public final boolean filled;

    public ShapePath(String name, int index, ShapeKind kind, boolean filled) {
        this.name = name;
        this.index = index;
        this.kind = kind;
        this.filled = filled;
    }

    @Override
    public final ListDiffCallback createPath(ActionHandler3 actionHandler3, SliderValue sliderValue, ShapeCallback shapeCallback) {
        return new PathContent(actionHandler3, shapeCallback, this);
    }

    @Override
    public final String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
