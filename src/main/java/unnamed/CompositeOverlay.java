package unnamed;

/**
 * The overlay that shows its proxy as it is, over the whole view.
 */
public final class CompositeOverlay extends DelegatingOverlay {
    public CompositeOverlay(LayoutMeasurable proxy) {
        super(proxy);
    }
}
