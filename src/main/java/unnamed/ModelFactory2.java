/*
 * Builds one of two model objects on each getValue call, chosen by the type byte fixed at
 * construction. Both branches read the base provider for the model info. Both also pass the source
 * binding on as a new provider wrapped with holder tag 15. One further input is passed in that
 * same deferred way, while the others are read at once. Results are cast to the expected types, so
 * a provider that yields another type fails with ClassCastException.
 */
package unnamed;

public final class ModelFactory2 implements ValueSupplier6 {
    public final byte type;
    public final DoubleCheckProvider2 baseProvider;
    public final Binding source;
    public final DoubleCheckProvider2 providerA;
    public final DoubleCheckProvider2 providerB;
    public final DoubleCheckProvider2 providerC;

    public ModelFactory2(DoubleCheckProvider2 doubleCheckProvider2, Binding binding, DoubleCheckProvider2 doubleCheckProvider22, DoubleCheckProvider2 doubleCheckProvider23, DoubleCheckProvider2 doubleCheckProvider24, byte b) {
        this.type = b;
        this.baseProvider = doubleCheckProvider2;
        this.source = binding;
        this.providerA = doubleCheckProvider22;
        this.providerB = doubleCheckProvider23;
        this.providerC = doubleCheckProvider24;
    }

    @Override
    public final Object getValue() {
        byte b = this.type;
        DoubleCheckProvider2 doubleCheckProvider24 = this.providerC;
        DoubleCheckProvider2 doubleCheckProvider23 = this.providerB;
        DoubleCheckProvider2 doubleCheckProvider22 = this.providerA;
        Binding binding = this.source;
        DoubleCheckProvider2 doubleCheckProvider2 = this.baseProvider;
        // Type 0 builds a ModelFactory; every other byte value, not only 1, builds a ModelBuilder.
        switch (b) {
            case 0: {
                Object info = doubleCheckProvider2.getValue2();
                TypedHolder2 sourceHolder = new TypedHolder2(binding, (byte) 15);
                DoubleCheckProvider2 sourceProvider = new DoubleCheckProvider2(sourceHolder);
                // In this branch providerA is passed deferred, and providerB and providerC are
                // read now; the default branch defers providerB instead.
                TypedHolder2 holderA = new TypedHolder2(doubleCheckProvider22, (byte) 15);
                DoubleCheckProvider2 wrappedA = new DoubleCheckProvider2(holderA);
                Object valueB = doubleCheckProvider23.getValue2();
                Object valueC = doubleCheckProvider24.getValue2();
                return new ModelFactory((ModelInfo) info, sourceProvider, wrappedA, (DoubleStore) valueB, (ModelDescriptor) valueC);
            }
            default: {
                Object info = doubleCheckProvider2.getValue2();
                // New holders and providers are created on every call, so two results never share
                // wrapper objects.
                TypedHolder2 sourceHolder = new TypedHolder2(binding, (byte) 15);
                DoubleCheckProvider2 sourceProvider = new DoubleCheckProvider2(sourceHolder);
                Object valueA = doubleCheckProvider22.getValue2();
                TypedHolder2 holderB = new TypedHolder2(doubleCheckProvider23, (byte) 15);
                DoubleCheckProvider2 wrappedB = new DoubleCheckProvider2(holderB);
                Object valueC = doubleCheckProvider24.getValue2();
                return new ModelBuilder((ModelInfo) info, sourceProvider, (ModelSettings) valueA, wrappedB, (DoubleStore) valueC);
            }
        }
    }
}
