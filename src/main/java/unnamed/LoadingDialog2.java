/*
 * Non-cancelable ComposeDialog whose content is one of two AiCoreTipDialogs layouts. The choice is
 * fixed at construction from FeatureFlags2.loadingEnabled: true draws the compact form, and false
 * draws the default form with the boolean that onContent receives. Either way, a
 * BooleanResultCallback bound to this dialog is remembered in the composition and handed to the
 * layout it draws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class LoadingDialog2 extends ComposeDialog {
    public final boolean isLoading;

    public LoadingDialog2(Context context) {
        super(context);
        // getClass only throws for a null context; the superclass has already received it.
        context.getClass();
        // Together with the next line, neither a back press nor a tap outside the dialog closes
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Read only once, so later changes to the flag do not switch the layout of a dialog that
        // already exists.
        this.isLoading = ((Boolean) FeatureFlags2.loadingEnabled.getValue()).booleanValue();
    }

    @Override
    public final void onContent(Object obj, ComposerImpl composerImpl) {
        drawContent(((Boolean) obj).booleanValue(), composerImpl, 0);
    }

    public final void drawContent(boolean z, Composer composer, int i) {
        boolean z2;
        boolean z3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-894652899);
        // Builds the changed mask: 4 or 2 records whether z changed, 32 or 16 whether this
        // instance changed, and the caller's mask i is ORed in. For example, a changed z, the same
        // instance and i of 0 give 4 | 16 = 20.
        int changed = (composerImpl.changed(z) ? 4 : 2) | i | (composerImpl.changedInstance(this) ? 32 : 16);
        // (changed & 19) equals 18 only when bit 0 is clear and both values are reported unchanged
        // (2 and 16); only then is the body skipped. For example, 20 & 19 = 16, so the body runs.
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (this.isLoading) {
                // Each branch opens its own replace group, so the two layouts keep separate
                // remembered callbacks.
                composerImpl.startReplaceGroup(1962585877);
                // Bits 16 to 64 describe this instance, and 32 means it changed, so a new callback
                // then replaces the remembered one.
                if ((changed & 112) == 32) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                Object remembered = composerImpl.rememberedValue();
                // The empty marker means nothing has been remembered yet, so the callback is also
                // created on first composition.
                if (z3 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new BooleanResultCallback(this, (byte) 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                AiCoreTipDialogs.drawCompact((Function1) remembered, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1962703677);
                if ((changed & 112) == 32) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                Object remembered2 = composerImpl.rememberedValue();
                if (z2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new BooleanResultCallback(this, (byte) 1);
                    composerImpl.updateRememberedValue(remembered2);
                }
                // changed & 14 passes only z's bits on to drawDefault.
                AiCoreTipDialogs.drawDefault(z, (Function1) remembered2, composerImpl, changed & 14);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures this dialog and z, so a recomposition of this scope
            // redraws with the same argument.
            scope.updateScope(new DialogContentLambda((byte) 4, i, this, z));
        }
    }
}
