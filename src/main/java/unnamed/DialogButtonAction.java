/*
 * Zero-argument callback for a dialog's two buttons: action type 0 takes the cancel path and any
 * other value takes the confirm path. Each path logs, invokes the matching callback from the
 * dialog's composeState (first for cancel, second for confirm) when that state is set, then
 * dismisses and releases the dialog and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogButtonAction implements Function0 {
    public final byte actionType;
    public final ComposeArtEffectView dialog;

    public DialogButtonAction(ComposeArtEffectView dialog, byte actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        TaggedHolder3 t;
        switch (this.actionType){
            case 0 :
                LogUtils.error("onCancel");
                // composeState may be null; in that case only dismiss and release happen.
                t = this.dialog.composeState;
                if(t != null){
                    ((Function0) t.first).invoke();
                }

                // The callback runs before dismiss and release, so it runs while the dialog has
                // not yet been dismissed.
                this.dialog.dismiss();

                this.dialog.release();

                return Unit.INSTANCE;
                default :
                    LogUtils.error("onConfirm");
                    t = this.dialog.composeState;
                    if(t != null){
                        ((Function0) t.second).invoke();
                    }

                    this.dialog.dismiss();
                    this.dialog.release();
                    return Unit.INSTANCE;

        }

    }
}
