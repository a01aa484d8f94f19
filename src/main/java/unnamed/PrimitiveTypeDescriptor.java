/*
 * Type descriptor for a single primitive serializer, tagged "primitive" when it is constructed.
 * getPrimitiveType returns that serializer, and getTypeForTag returns it only for the "primitive"
 * tag. getDepth is always 0.
 */
package unnamed;

public final class PrimitiveTypeDescriptor
        extends BaseTypeDescriptor {
    public final SerializerHolder3 primitiveType;

    public PrimitiveTypeDescriptor(TypeContext context, SerializerHolder3 serializerHolder, String str) {
        super(context, str);
        primitiveType = serializerHolder;
        tags.add("primitive");
    }

    @Override
    public final SerializerHolder3 getTypeForTag(String str) {
        // A null tag throws NullPointerException here.
        str.getClass();
        if (str.equals("primitive")) {
            return primitiveType;
        }
        // Any tag other than "primitive" logs an error and yields null.
        LogUtils.error("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final SerializerHolder3 getPrimitiveType() {
        return primitiveType;
    }

    @Override
    public final int getDepth(TypeDescriptor descriptor) {
        // A null descriptor throws NullPointerException even though the result is always 0.
        descriptor.getClass();
        return 0;
    }
}
