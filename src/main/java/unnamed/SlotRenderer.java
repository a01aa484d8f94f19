/*
 * A contract with two calls: render composes a lambda under a slot id, and release takes a slot
 * id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public interface SlotRenderer {
    void render(Object slotId, ComposableLambda content, Composer composer, int changed);
    void release(Object slotId);
}
