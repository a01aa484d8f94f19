/*
 * Runs one of two actions for a ResolutionEnhanceFragment, chosen by the kind byte. Kind 0 builds
 * and returns a ConfirmDialog whose confirm handler is a new action of kind 1. Any other kind
 * opens the Main target's MainActivity with reviewJump set to true, then finishes the fragment's
 * activity and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import java.util.Objects;
import kotlin.Unit;

public final class ReviewFlowAction implements Function0 {
    public final byte actionKind;
    public final ResolutionEnhanceFragment host;

    public ReviewFlowAction(ResolutionEnhanceFragment fragment, byte kind) {
        this.actionKind = kind;
        this.host = fragment;
    }

    @Override
    public final Object invoke() {
        byte kind = actionKind;
        ResolutionEnhanceFragment fragment = host;
        switch (kind) {
            case 0:
                // requireNonNull throws NullPointerException if the fragment has no activity,
                // before the dialog is built.
                ConfirmDialog confirmDialog = new ConfirmDialog(Objects.requireNonNull(fragment.activity), 0);
                confirmDialog.setOnConfirm(new ReviewFlowAction(fragment, (byte) 1));
                return confirmDialog;
            default:
                Activity activity = fragment.activity;
                // getClass throws NullPointerException on a null activity before any navigation
                // starts.
                activity.getClass();
                ActionParams actionParams = new ActionParams();
                actionParams.target = "Main";
                actionParams.action = "MainActivity";
                actionParams.putParam(Boolean.TRUE, "reviewJump");
                new ActionTask(actionParams).call();
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
