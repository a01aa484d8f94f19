/*
 * A byte-valued constant. Its type resolves to the primitive BYTE descriptor, and it prints as the
 * int value followed by ".toByte()", so -1 prints "-1.toByte()".
 */
package unnamed;

public final class ByteCastExpr extends TypeConstant {
    public ByteCastExpr(byte b) {
        super(b);
    }

    @Override
    public TypeDescriptor getType(TypeSystemContext typeSystemContext) {
        DescriptorUtils descriptors = typeSystemContext.getDescriptors();
        return descriptors.getPrimitive(ResourcePair.BYTE);
    }

    @Override
    public final String toString() {
        return ((Number) value).intValue() + ".toByte()";
    }
}
