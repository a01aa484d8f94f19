package unnamed;

/**
 * Draws only the content and returns false from getShouldAutoInvalidate.
 */
public final class CanvasDrawModifier extends ModifierNode2 implements MeasurableDrawable {
    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void draw(ActionCallback contentDrawScope) {
        ((DelegatingDrawScope) contentDrawScope).drawContent();
    }
}
