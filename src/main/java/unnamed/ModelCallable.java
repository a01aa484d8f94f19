/*
 * Callable that wraps the holder's model, read when call runs, in a new ModelResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ModelCallable implements Callable {
    public final ModelHolder holder;

    public ModelCallable(ModelHolder modelHolder) {
        this.holder = modelHolder;
    }

    @Override
    public final Object call() {
        return new ModelResult(this.holder.model);
    }
}
