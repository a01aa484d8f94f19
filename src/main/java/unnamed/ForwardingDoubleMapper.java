/*
 * Forwards value and derivative evaluation to a replaceable delegate. The delegate must be
 * assigned before either method is called, or a NullPointerException is thrown.
 */
package unnamed;

public final class ForwardingDoubleMapper extends BaseDoubleMapper {
    public DoubleFunction delegate;

    @Override
    public final double evaluate(double x) {
        return delegate.evaluate(x);
    }

    @Override
    public final double evaluateDerivative(double x) {
        return delegate.evaluateDerivative(x);
    }

    public ForwardingDoubleMapper(byte b) {
        super(b);
    }
}
