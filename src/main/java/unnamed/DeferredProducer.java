package unnamed;

public final class DeferredProducer implements Factory2 {
    public final byte kind;
    public final LazyCallableBinding source;

    public DeferredProducer(LazyCallableBinding source, byte b) {
        kind = b;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LazyCallableHolder(source);
            default:
                LazyCallableBinding noop = source;
                return LazyCallableHelper.resolve(noop, noop.getScope(), null);
        }
    }
}
