/*
 * Derived value giving a handle's radius: it starts at 0 and on each recompute maps the owner's
 * ratio times its default radius through the matrix.
 */
package unnamed;

public final class RadiusCalculator extends ValueCalculator {

    public final TouchHandleOverlay owner;

    public RadiusCalculator(TouchHandleOverlay editWrapper, SpecContext specContext) {
        super(specContext);
        this.owner = editWrapper;
    }

    @Override
    public final Object initialValue() {
        return Float.valueOf(0.0f);
    }

    @Override
    public final Object computeValue(Object oldValue, ObservableMatrix matrix) {
        ((Number) oldValue).floatValue();
        TouchHandleOverlay editWrapper = owner;
        // The old value is ignored; ratio 0.5 with default radius 40 passes 20 to mapRadius.
        return Float.valueOf(matrix.mapRadius(editWrapper.ratio * editWrapper.defaultRadius));
    }
}
