package unnamed;

public final class DoubleConstant extends LiteralValue {
    public DoubleConstant(double d) {
        super(d);
    }

    @Override
    public ResolvedType getType(ModuleContext context) {
        return context.builtIns().primitiveType(PrimitiveTypeHolder.DOUBLE);
    }

    @Override
    public final String toString() {
        return ((Number) value).doubleValue() + ".toDouble()";
    }
}
