/*
 * Annotation descriptor whose value-argument map is computed lazily. The constructor wraps
 * EmptyArguments in a LazyValue backed by the module's storage. getAllValueArguments reads that
 * value through LazyUtils.getValue, using the single property reference in properties.
 */
package unnamed;

import java.util.Map;

public final class ValueArgumentsHolder extends AnnotationDescriptorBase {
    /**
     * Property reference used only as the key for reading allValueArguments; its signature string
     * names getAllValueArguments.
     */
    public static final ImageLayer3[] properties = {new PropertyRef(ValueArgumentsHolder.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
    public final LazyValue allValueArguments;

    public ValueArgumentsHolder(AnnotationSource c, ModelPipeline moduleContext) {
        super(moduleContext, c, KnownAnnotations.defaultName);
        ComponentsHolder components = (ComponentsHolder) moduleContext.components;
        LazyStorage storage = (LazyStorage) components.storage;
        EmptyArguments b = EmptyArguments.INSTANCE;
        this.allValueArguments = new LazyValue(storage, b);
    }

    @Override
    public final Map getAllValueArguments() {
        ImageLayer3 property = properties[0];
        return (Map) LazyUtils.getValue(this.allValueArguments, property);
    }
}
