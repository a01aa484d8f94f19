/*
 * A dialog whose Compose content wraps a remembered NavigationContentLambda, bound to this view,
 * in ThemeWrapper. When its restart group ends, it re-registers itself for recomposition.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeArtEffectView extends ComposeDialog4 {
    public TaggedHolder3 composeState;

    @Override
    public final void renderContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1409990520);
        // Adds 4 when this instance changed and 2 otherwise. The body runs when that bit pattern
        // is not 2 or when bit 1 forces it; otherwise the group is skipped.
        int i2 = i | (composerImpl.changedInstance(this) ? 4 : 2);
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ThemeWrapper.apply(AppUtils.rememberLambda(-930186488, new NavigationContentLambda(this), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationContentLambda(this, i));
        }
    }

    public ComposeArtEffectView(Context context) {
        super(context);
    }
}
