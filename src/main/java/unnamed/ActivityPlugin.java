/*
 * Plugin contract giving a priority, an availability check and a suspend-style result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.activity.ComponentActivity;

public interface ActivityPlugin {
    int getPriority();

    boolean isAvailable(ComponentActivity activity, ShowRequest launcher);

    Object resolveResult(Continuation continuation);
}
