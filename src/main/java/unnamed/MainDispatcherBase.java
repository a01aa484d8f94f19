/*
 * Base dispatcher context that can name itself. describe compares this object with the main
 * dispatcher and its immediate variant, getImmediate defaults to this object, and
 * limitedParallelism validates the count but returns this same dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

public abstract class MainDispatcherBase implements CoroutineContext {
    public MainDispatcherBase getImmediate() {
        return this;
    }

    public final CoroutineContext limitedParallelism(int i) {
        StatementUtils.checkParallelism(i);
        return this;
    }

    public final String describe() {
        CoroutineContext coroutineContext2 = Dispatchers.getDefault();
        if (this == Dispatchers.getMain()) {
            return "Dispatchers.Main";
        }
        MainDispatcherBase mainDispatcherBase = null;
        // If the main dispatcher has no immediate variant, the caught
        // UnsupportedOperationException leaves the target null, so the identity check below fails.
        try {
            MainDispatcherBase mainDispatcherBaseImmediate = Dispatchers.getMain().getImmediate();
            mainDispatcherBase = mainDispatcherBaseImmediate;
        } catch (UnsupportedOperationException unused) {
        }
        if (this == mainDispatcherBase) {
            return "Dispatchers.Main.immediate";
        }
        // Any dispatcher that matches neither main form gets null.
        return null;
    }
}
