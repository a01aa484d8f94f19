/*
 * Supplies layout parent data: resolve returns the incoming LayoutData with its params set to
 * config, or a new LayoutData when the parent data is null or of another type.
 */
package unnamed;

public final class ConfigBinder extends ModifierNode2 implements ValueResolver {
    public SizeParams config;

    @Override
    public final Object resolve(DensityConverter density, Object parentData) {
        LayoutData data;
        if (parentData instanceof LayoutData) {
            data = (LayoutData) parentData;
        } else {
            data = null;
        }

        if (data == null) {
            data = new LayoutData();
        }

        // An existing LayoutData is changed in place, so anything else holding that object sees
        // the new params.
        data.params = this.config;
        return data;
    }
}
