/*
 * A Compose restart callback: invoked with a composer, it runs the stickers section again with the
 * captured state and tool and returns Unit; the force argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs StickersPanel.ComposeSection with its captured arguments. */
public final class ComposeSectionRestarter implements Function2 {
    public final State state;
    public final PhotoFixStickersFragment tool;
    public final int changed;

    public ComposeSectionRestarter(State state, PhotoFixStickersFragment tool, int changed) {
        this.state = state;
        this.tool = tool;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 1 forces the restarted section to run instead of skipping.
        StickersPanel.ComposeSection(state, tool, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
