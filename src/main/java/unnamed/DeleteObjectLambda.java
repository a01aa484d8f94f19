/*
 * Restart callback that calls AutoPageUi.showPortraitContent again with its eleven captured
 * arguments and the composer it is given. $button and $message are not content; they are the two
 * changed-flag words for that call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class DeleteObjectLambda implements Function2 {
    public final int $requestCode;
    public final EffectListController $deleteObjectState;
    public final int $position;
    public final boolean $isEnabled;
    public final Function1 $onDismiss;
    public final boolean $visible;
    public final Function0 $onConfirm;
    public final Function0 $onCancel;
    public final Function2 $content;
    public final Function0 $onRetry;
    public final List $entries;
    public final int $button;
    public final int $message;

    public DeleteObjectLambda(final int $requestCode, final EffectListController $deleteObjectState, final int $position, final boolean $isEnabled, final Function1 $onDismiss, final boolean $visible, final Function0 $onConfirm, final Function0 $onCancel, final Function2 $content, final Function0 $onRetry, final List $entries, final int $button, final int $message) {
        super();
        this.$requestCode = $requestCode;
        this.$deleteObjectState = $deleteObjectState;
        this.$position = $position;
        this.$isEnabled = $isEnabled;
        this.$onDismiss = $onDismiss;
        this.$visible = $visible;
        this.$onConfirm = $onConfirm;
        this.$onCancel = $onCancel;
        this.$content = $content;
        this.$onRetry = $onRetry;
        this.$entries = $entries;
        this.$button = $button;
        this.$message = $message;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only the first flag word gets its lowest bit set before updateChangedFlags, and the
        // second is passed as stored; for example, a $button of 0x6 goes in as 0x7.
        AutoPageUi.showPortraitContent(this.$requestCode, this.$deleteObjectState, this.$position, this.$isEnabled, this.$onDismiss, this.$visible, this.$onConfirm, this.$onCancel, this.$content, this.$onRetry, this.$entries, composer, RecomposeScopeImplKt.updateChangedFlags(this.$button | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.$message));
        return Unit.INSTANCE;
    }
}
