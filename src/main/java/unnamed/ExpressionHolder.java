package unnamed;

public final class ExpressionHolder extends DelegatingNodeBase implements AutoInvalidateHost {
    public BinaryInvoker sourceRef;
}
