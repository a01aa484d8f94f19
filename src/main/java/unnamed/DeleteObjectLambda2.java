/*
 * Restarts the auto-page section during recomposition. The constructor captures every argument
 * that AutoPageUi.AutoPageSection takes, and invoke passes them back unchanged with the composer
 * it receives. Holding them in final fields lets the runtime re-run the section later with the
 * same inputs, without the caller that first built them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DeleteObjectLambda2 implements Function2 {
    public final Modifier modifier;
    public final int labelRes;
    public final int countRes;
    public final com.ralbenex.photoeraser.controller.deleteobject.EffectListController controller;
    public final int colorRes;
    public final CaptureStep config;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final boolean isVisible;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function2 content;
    public final Function0 onCancel;
    public final Function0 onStart;
    public final Function1 onEnd;
    public final Function0 onLoading;
    public final Function1 onError;
    public final Function0 onResult;

    /**
     * Each argument is stored in the field of matching role, and the field order mirrors
     * AutoPageSection's parameter order so invoke can pass them straight through.
     */
    public DeleteObjectLambda2(Modifier modifier, int labelRes, int countRes, com.ralbenex.photoeraser.controller.deleteobject.EffectListController effectListController, int colorRes, CaptureStep captureStep, boolean isEnabled, Function1 onClick, boolean isVisible, Function0 onDismiss,
                               Function0 onConfirm, Function2 content, Function0 onCancel, Function0 onStart, Function1 onEnd, Function0 onLoading, Function1 onError, Function0 onResult, int flags) {
        this.modifier = modifier;
        this.labelRes = labelRes;
        this.countRes = countRes;
        this.controller = effectListController;
        this.colorRes = colorRes;
        this.config = captureStep;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
        this.onCancel = onCancel;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onLoading = onLoading;
        this.onError = onError;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // The runtime passes the Composer as the first argument.
        Composer composer = (Composer) p1;
        // The changed flags are derived through the runtime helper from a fixed value, so every
        // re-run passes AutoPageSection the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(266241);
        AutoPageUi.AutoPageSection(this.modifier, this.labelRes, this.countRes, this.controller, this.colorRes, this.config, this.isEnabled, this.onClick, this.isVisible, this.onDismiss,
                this.onConfirm, this.content, this.onCancel, this.onStart, this.onEnd, this.onLoading, this.onError, this.onResult, composer, changed);
        // Function2 must return an object, and Unit.INSTANCE stands for a Kotlin function that
        // returns nothing.
        return Unit.INSTANCE;
    }

}
