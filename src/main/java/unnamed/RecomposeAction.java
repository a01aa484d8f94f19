/*
 * Function2 that re-runs ed2.e with the seven captured values, the Composer it receives and a
 * recomputed changed mask. The Integer second argument is only checked for null through getClass,
 * and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final boolean animate;
    public final boolean clip;
    public final boolean content;
    public final long duration;
    public final dx2 enabled;
    public final Function0 flags;
    public final int shape;
    public final ymf state;

    public RecomposeAction(dx2 enabled, boolean animate, long duration, boolean content,
                           boolean clip, ymf state, Function0 flags, int shape) {
        this.enabled = enabled;
        this.animate = animate;
        this.duration = duration;
        this.content = content;
        this.clip = clip;
        this.state = state;
        this.flags = flags;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // shape | 1 forces the lowest bit on, so 6 becomes 7 and 7 stays 7. updateChangedFlags
        // then turns that value into the mask passed as the last argument of ed2.e.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.shape | 1);
        ed2.e(this.enabled, this.animate, this.duration,
                this.content, this.clip, this.state, this.flags, composer,
                changed);
        return Unit.INSTANCE;
    }
}
