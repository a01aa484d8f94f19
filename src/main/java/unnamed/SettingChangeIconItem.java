/*
 * Registers a settings list entry of type 1 whose composable body calls ThemeWrapper.show with
 * RequestDialogs.defaultKey, and skips or restarts that body through a Compose restart group.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class SettingChangeIconItem implements SettingItem {
    @Override
    public final int getItemType() {
        return 1;
    }

    @Override
    public final void registerItems(LazyListBuilder lazyListBuilder) {
        // The key "SettingChangeIcon" and content type 1 identify the entry, and its body is a
        // composable lambda built around BodyTaskCallback.
        lazyListBuilder.addItem("SettingChangeIcon", Integer.valueOf(1), ComposableLambdaKt.composableLambdaInstance(-1055076873, true, new BodyTaskCallback(this, (byte) 23)));
    }

    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1818129141);
        int changed = i & 1;
        // shouldExecute uses bit 0 of the flags to decide whether the body runs or the group is
        // skipped.
        if (composerImpl.shouldExecute(changed != 0, changed)) {
            ThemeWrapper.show(RequestDialogs.defaultKey, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A non-null scope means the group can recompose, so SwitchLambda, holding this object and
        // the same flags, is registered as its restart action.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchLambda(this, i, (byte) 1));
        }
    }
}
