/*
 * Immutable pair of an ActionEntry and the composable lambda that goes with it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ResultPair2 {
    public final ActionEntry first;
    public final ComposableLambda second;

    public ResultPair2(ActionEntry action, ComposableLambda content) {
        this.first = action;
        this.second = content;
    }
}
