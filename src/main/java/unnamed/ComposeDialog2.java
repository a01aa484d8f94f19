/*
 * Dialog that renders Compose content in one of two modes chosen by $workId. Mode 0 wraps a
 * caller-supplied ComposableLambda in a transparent dialog that cancels on an outside tap. Mode 1
 * takes a DialogUiState from a LazyValue over a SettingsStore and renders it through DialogContent
 * with a remembered callback. renderContent opens a restart group, skips its body when the inputs
 * are unchanged, and registers a restart object so the composer can call it again. onStart widens
 * the window to full width only in mode 1.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeDialog2 extends ComposeDialog4 {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the mode: the lambda constructor sets 0 and the string constructor sets 1.
     * renderContent and onStart treat any non-zero value as mode 1.
     */
    public final byte $workId;
    /**
     * Holds the ComposableLambda in mode 0 and the LazyValue in mode 1, and the casts in
     * renderContent depend on that pairing.
     */
    public final Object $settingValue$delegate;

    public ComposeDialog2(Context context, ComposableLambda composableLambda3) {
        super(context);
        this.$workId = (byte) 0;
        this.$settingValue$delegate = composableLambda3;
        Window window = getWindow();
        if (window != null) {
            // A dim amount of 0 leaves the screen behind the dialog undarkened.
            window.setDimAmount(0.0f);
        }
        setCanceledOnTouchOutside(true);

    }

    @Override // unnamed.ComposeDialog4
    public final void renderContent(Composer composer, int mode) {
        Object content = this.$settingValue$delegate;
        switch (this.$workId) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup(36497685);
                // changed(this) adds 4 when this dialog differs from the last composition and 2
                // otherwise. When the low two bits equal 2, shouldExecute may skip the body.
                int changed = mode | (!composerImpl.changed(this) ? 2 : 4);
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((ComposableLambda) content).invoke(composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // The restart object lets the composer re-run this group with the same mode
                    // when its state is invalidated.
                    scope.updateScope(new RestartLambda(this, mode, (byte) 11));
                }
                return;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup(-1645941744);
                int changed = (composerImpl.changed(this) ? 4 : 2) | mode;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DialogUiState value = (DialogUiState) ((LazyValue) content).getValue();
                    // True when the changed bits for this dialog read 4, so a callback remembered
                    // for an older dialog instance is replaced rather than reused.
                    boolean invalid = (changed & 0xe) == 4;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.EMPTY) {
                        remembered = new DialogCallback(this, (byte) 19);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    DialogContent.render(value, (Action) remembered, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RestartBlock(this, mode, (byte) 13));
                }
                return;
            }
        }
    }

    @Override
    public void onStart() {
        switch (this.$workId) {
            case 0:
                super.onStart();
                return;
            default:
                super.onStart();


                Window window = getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        // -1 is MATCH_PARENT, so in mode 1 the dialog spans the window's full
                        // width. The attributes must be written back with setAttributes for the
                        // change to apply.
                        attributes.width = -1;
                    }

                    LogUtils.log(window, attributes);

                    window.setAttributes(attributes);
                }
                return;
        }
    }

    public ComposeDialog2(Context context, String str) {
        super(context);
        this.$workId = (byte) 1;
        // This constructor skips the zero dim and the cancel-on-outside-touch settings of the
        // other one. It wraps a SettingsStore for this context and string in a LazyValue.
        this.$settingValue$delegate = new LazyValue(new SettingsStore(context, str, (byte) 1), null);
    }
}
