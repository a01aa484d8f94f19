package unnamed;

import androidx.collection.MutableObjectList;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The facial-remodeling view model's state listeners and the executor that tells them:
 * primary holds the listeners (the editor's
 * StateChangeListener joins it in RemodelStateEffect, under the list's monitor), and a PoolTask run
 * on executorLazy's executor, the main thread's as the view model's onListResult uses, tells each
 * one a state code.
 */
public final class BackgroundExecutorHolder {
    public final byte kind;
    public final MutableObjectList<IntListener> primary = new MutableObjectList<>();
    public final LazyValue executorLazy = new LazyValue(() -> ExecutorsKt.asExecutor(Dispatchers.getMain()), null);

    public BackgroundExecutorHolder(byte kind) {
        this.kind = kind;
    }
}
