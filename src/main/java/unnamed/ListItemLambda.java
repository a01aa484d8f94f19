/*
 * A Compose item lambda that takes a scope and a position, reads items at that position, remembers
 * a click handler and renders the row through AdSdkComposables.StringContent. Compose changed-bits
 * decide whether the body runs.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemLambda implements bg6 {
    public final List items;
    public final int index;
    public final Parent itemState;
    public final bg6 itemContent;
    public final Descriptor2 itemKey;
    public final CoroutineScope scope;
    public final jm8 focusState;
    public final Function1 selection;
    public final int flags;

    public ListItemLambda(int index, int flags, CoroutineScope scope, Function1 selection, bg6 itemContent,
            jm8 focusState, Descriptor2 itemKey, Parent itemState, List items) {
        this.items = items;
        this.index = index;
        this.itemState = itemState;
        this.itemContent = itemContent;
        this.itemKey = itemKey;
        this.scope = scope;
        this.focusState = focusState;
        this.selection = selection;
        this.flags = flags;
    }

    @Override
    public final Object k(Object scopeArg, Object positionArg, Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) scopeArg;
        int position = ((Number) positionArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Mask 6 holds the scope's change state. When the caller left it 0, the composer is asked
        // and 4 (changed) or 2 (same) is filled in. Mask 0x30 gets the same treatment for
        // position, with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(composeScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(position) ? 32 : 16;
        }
        // Skips only when the masked bits equal 0x92. For example, dirty 0x92 does no work, while
        // dirty 0x94 masks to 0x90 and runs.
        boolean shouldRender = (dirty & 0x93) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, dirty & 1)) {
            final Descriptor2 item = (Descriptor2) items.get(position);
            // Must stay paired with endReplaceGroup below; the skip path opens no group.
            composerImpl.startReplaceGroup(-745971850);
            final boolean key = ObjectChecks.areEqual(this.itemKey, item);
            // The position term asks the composer only when its bits are undecided. Bits 0x00 give
            // 0x30 > 0x20 and call changed(position). 0x20 counts as changed outright. 0x10 counts
            // as unchanged with no call.
            final boolean stateChanged = composerImpl.changedInstance(this.scope) | composerImpl.changed(this.focusState)
                    | (((dirty & 0b0111_0000) ^ 0x30) > 0x20 && composerImpl.changed(position) || (dirty & 0b0011_0000) == 0x20)
                    | composerImpl.changed(this.selection) | composerImpl.changedInstance(item);

            Object remembered = composerImpl.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new FlowActionLambda(scope, selection, item, focusState, position);
                composerImpl.updateRememberedValue(remembered);
            }

            final Function0 onClick = (Function0) remembered;
            // Moves bit 12 of flags to bit 9 and sets 6: flags 0x1000 gives 518, and flags 0 gives
            // 6.
            int childFlags = (flags >> 9 & 8) << 6 | 6;
            AdSdkComposables.StringContent(index, item, itemState, itemContent, key, onClick, composerImpl, childFlags);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
