package unnamed;

public final class ToggleModifierNode extends ModifierNode2 implements ValueResolver {
    public boolean enabled;

    public BiasAlignment shape;

    /**
     * Resolves to the node itself, so readers see its current enabled and shape fields.
     */
    @Override
    public final Object resolve(DensityConverter density, Object previousValue) {
        // The node itself serves as the resolved value.
        return this;
    }
}
