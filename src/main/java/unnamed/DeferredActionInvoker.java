/*
 * A Function0 whose kind selects one of five deferred actions for a body-beautify fragment. Kind 0
 * builds a VirtualPaddingStrategy from three bound views, kind 1 a ConfirmDialog that confirms
 * through kind 4, kind 2 a plain ConfirmDialog, kind 3 resets unlock data and launches a task, and
 * any other kind closes the activity. Kinds 0 to 2 return the new object, the others return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

import java.util.Objects;

public final class DeferredActionInvoker implements Function0
{
    public final byte kind;
  
    public final BodyBeautifyFragment7 host;

    public DeferredActionInvoker(BodyBeautifyFragment7 host, byte b)
    {
        super();
        kind = b;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        BodyBeautifyFragment7 bodyBeautifyFragment7 = host;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // requireNonNull throws NullPointerException if any of the three views is missing;
                // the binding is read again for each view.
                return new VirtualPaddingStrategy(Objects.requireNonNull(((FragmentBodyBeautifyBinding) bodyBeautifyFragment7.getBinding()).proxyView),
                        Objects.requireNonNull(((FragmentBodyBeautifyBinding) bodyBeautifyFragment7.getBinding()).headBinding.bottomTabView),
                        Objects.requireNonNull(((FragmentBodyBeautifyBinding) bodyBeautifyFragment7.getBinding()).contentView));
            case 1:
                Activity activity = bodyBeautifyFragment7.activity;
                activity.getClass();
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, 0);
                // Confirming this dialog runs the default branch (kind 4), which is the exit path.
                confirmDialog.setConfirmAction(new DeferredActionInvoker(bodyBeautifyFragment7, (byte) 4));
                return confirmDialog;
            case 2:
                Activity activity2 = bodyBeautifyFragment7.activity;
                activity2.getClass();
                return new ConfirmDialog(activity2, 0);
            case 3:
                // Unlock data is reset only when the proxy is enabled, but the task is launched in
                // either case.
                if (bodyBeautifyFragment7.isProxyEnabled()) {
                    UnlockManager unlockManager = UnlockManager.instance;
                    if (unlockManager == null) {
                        // This throws if UnlockManager.instance has not been set before the action
                        // runs.
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    unlockManager.getUnlockData().reset();
                }
                bodyBeautifyFragment7.launchTask(new MaskRenderContinuation(bodyBeautifyFragment7, null, (byte) 1));
                return unit;
            default:
                // Every kind other than 0 to 3 lands here; with the proxy enabled, a
                // "Main"/"MainActivity" request with reviewJump = true is sent before the activity
                // finishes.
                if (bodyBeautifyFragment7.isProxyEnabled()) {
                    Activity activity3 = bodyBeautifyFragment7.activity;
                    activity3.getClass();
                    ActionParams actionParams = new ActionParams();
                    actionParams.target = "Main";
                    actionParams.action = "MainActivity";
                    Boolean bool = Boolean.TRUE;
                    actionParams.putParam(bool, "reviewJump");
                    new ActionRequest(actionParams).call();
                    activity3.finish();
                } else {
                    bodyBeautifyFragment7.activity.finish();
                }
                return unit;
        }
    }
}
