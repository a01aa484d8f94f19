/*
 * Draws the stickers tool's bottom panel as a restartable composable: it works out which arguments
 * changed, then either runs the themed sticker picker for the fragment or skips to the group end,
 * and registers a restarter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

/** The stickers tool's bottom panel (moved from ComposeSupport, a merged bag of unrelated helpers). */
public final class StickersPanel {
    public static final void ComposeSection(State showMaskingSheet, PhotoFixStickersFragment retouchFragment, Composer composer, int i) {
        ComposerImpl t = (ComposerImpl) composer;
        t.startRestartGroup(-467390703);
        int i2;
        // Bits 1-2 track showMaskingSheet; when the caller left them 0, the composer is asked: 4
        // means changed, 2 unchanged.
        if ((i & 6) == 0) {
            i2 = (t.changed(showMaskingSheet) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 4-5 do the same for the fragment: 32 changed, 16 unchanged.
        if ((i & 48) == 0) {
            i2 |= t.changedInstance(retouchFragment) ? 32 : 16;
        }
        if (t.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ThemeWrapper.wrap(AppUtils.composableLambda(1615889553, StickersPickerKt.stickersPickerContent(retouchFragment), t), t, 6);
        } else {
            t.skipToGroupEnd();
        }
        ScopeUpdateScope s = t.endRestartGroup();
        // The restarter recomposes the panel with the same arguments and mask.
        if (s != null) {
            s.updateScope(new ComposeSectionRestarter(showMaskingSheet, retouchFragment, i));
        }
    }
}
