package unnamed;

// Provider whose type must never be requested.
public final class UnsupportedTypeProvider2 implements TypeProvider {
    public UnsupportedTypeProvider2() {
    }

    /**
     * Every call fails with IllegalStateException. No type is ever returned.
     */
    @Override
    public ResolvedType getType() {
        throw new IllegalStateException("This method should not be called");
    }
}
