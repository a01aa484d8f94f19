/*
 * Resolves the boolean primitive type through the context's descriptor utilities.
 */
package unnamed;

public final class BooleanTypeProvider extends TypeProviderBase {
    @Override
    public TypeModel getType(TypeSystemContext context) {
        // Each getClass call throws early if the context or its utilities are null.
        context.getClass();
        DescriptorUtils descriptorUtils = context.getDescriptorUtils();
        descriptorUtils.getClass();
        return descriptorUtils.getPrimitiveType(ResourcePair.BOOLEAN);
    }

    public BooleanTypeProvider(Object owner) {
        super(owner);
    }
}
