/*
 * Adds nothing to ActionQueue; its constructor hands the callback and composable lambda straight
 * to ActionQueue.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class ScopedTaskBase extends ActionQueue {
    public ScopedTaskBase(Function1 callback, ComposableLambda lambda) {
        super(callback, lambda);
    }
}
