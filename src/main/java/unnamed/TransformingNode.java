package unnamed;

public final class TransformingNode extends BaseNode {
    public final Factory2 initializer;
    public final BinaryInvoker transform;

    public TransformingNode(ObservableMatrix observableMatrix, Factory2 factory2, BinaryInvoker binaryInvoker) {
        this.initializer = factory2;
        this.transform = binaryInvoker;
        super(observableMatrix);
    }

    @Override
    public final Object initialValue() {
        return this.initializer.invoke();
    }

    @Override
    public final Object transform(Object obj, ObservableMatrix matrix) {
        // A null obj throws here, before transform runs.
        obj.getClass();
        return this.transform.invoke(obj, matrix);
    }
}
