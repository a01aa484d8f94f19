/*
 * Adapts two functions to BaseNode: the initial value comes from the Function0, and each transform
 * call goes to the Function2 with the value and the matrix.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class TransformingNode extends BaseNode {
    public final Function0 initializer;
    public final Function2 transform;

    public TransformingNode(ObservableMatrix observableMatrix, Function0 factory2, Function2 binaryInvoker) {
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
        // A null value throws NullPointerException before the function is called.
        obj.getClass();
        return this.transform.invoke(obj, matrix);
    }
}
