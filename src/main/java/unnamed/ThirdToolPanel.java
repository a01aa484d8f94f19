/*
 * A composable in Compose's restart-group form that shows the smooth tool's panel. It works out
 * which of its three parameters changed, then either runs its body or skips to the group's end.
 * The body keeps three lists of resource ids in the composer's slots and hands them to
 * StrokeMaskPanel.ContentPanel, together with the mode read from orientationState. After the group
 * ends, it registers a lambda so that Compose can call render again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.zalnero.removal.R;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The smooth tool's panel (PhotoFixComposables.renderContentByType's call for SmoothFunction), in
 * the form of its siblings StrokeMaskPanel.ColorUpDownSection and LightUpToggleIcon: the two
 * modes (SmoothFunction.onValueChanged 0 and 1) as icons, hidden icons and labels over
 * StrokeMaskPanel.ContentPanel.
 */
public final class ThirdToolPanel {
    private ThirdToolPanel() {
    }

    public static final void render(State orientationState, SmoothFunction tool, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1454658048);
        int dirty = changed;
        // Each parameter has a 3-bit slot in changed: orientationState uses mask 6, tool uses 48
        // and modifier uses 0x180. When the caller has left a slot at zero, the composer is asked
        // instead, setting the slot's changed bit (4, 32, 256) or its same bit (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(orientationState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            // changedInstance compares the tool by identity rather than by equals.
            dirty |= composerImpl.changedInstance(tool) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // shouldExecute decides from the masked dirty bits and bit 0 whether to run the body.
        // Otherwise skipToGroupEnd keeps what the group emitted last time.
        if (composerImpl.shouldExecute((dirty & 0x493) != 0x492, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // The three rememberedValue calls read consecutive slots, so their order must stay the
            // same on every composition. Each list is built only when its slot still holds the
            // empty marker.
            Object icons = composerImpl.rememberedValue();
            if (icons == empty) {
                icons = CollectionsKt.listOf(new Integer[]{R.drawable.imagefix_smooth_blur, R.drawable.imagefix_smooth_sharpen});
                composerImpl.updateRememberedValue(icons);
            }
            Object hiddenIcons = composerImpl.rememberedValue();
            if (hiddenIcons == empty) {
                hiddenIcons = CollectionsKt.listOf(new Integer[]{R.drawable.imagefix_smooth_blur_hide, R.drawable.imagefix_smooth_sharpen_hide});
                composerImpl.updateRememberedValue(hiddenIcons);
            }
            Object labels = composerImpl.rememberedValue();
            if (labels == empty) {
                labels = CollectionsKt.listOf(new Integer[]{R.string.imagefix_smooth_blur, R.string.imagefix_smooth_sharpen});
                composerImpl.updateRememberedValue(labels);
            }
            // The state's value is used as an index into the three lists: 0 is the blur entry and
            // 1 is the sharpen entry.
            int selected = ((Number) orientationState.getValue()).intValue();
            // The changed bits for tool move from slot 1 down to slot 0, matching ContentPanel's
            // first parameter. The modifier's bits shift by 6 into slot 4, its fifth parameter.
            StrokeMaskPanel.ContentPanel(tool, (List) icons, (List) hiddenIcons, (List) labels, modifier, selected, tool.isEraseAllowed(), false,
                    null, null, null, composerImpl, dirty >> 3 & 0xe | 8 | dirty << 6 & 0xe000, 0, 3968);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The scope is null when nothing in the group can restart it. Passing changed | 1 sets bit
        // 0, which reaches shouldExecute through dirty & 1 and makes the restarted call run its
        // body.
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                render(orientationState, tool, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
