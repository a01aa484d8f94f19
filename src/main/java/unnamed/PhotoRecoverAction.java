/*
 * Zero-argument action bound to an OldPhotoRecoverFragment, with caseId choosing what it does.
 * Case 0 builds a ConfirmDialog on the fragment's activity whose confirm action is a second
 * PhotoRecoverAction with case 1, and returns the dialog without showing it. Any other caseId
 * requests the main screen with reviewJump set to true and then finishes the activity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment;

import java.util.Objects;
import kotlin.Unit;

public final class PhotoRecoverAction implements Function0 {
    public final byte caseId;
    public final OldPhotoRecoverFragment fragment;

    public PhotoRecoverAction(OldPhotoRecoverFragment photoRecoverFragment, byte b) {
        this.caseId = b;
        this.fragment = photoRecoverFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.caseId;
        OldPhotoRecoverFragment photoRecoverFragment = this.fragment;
        switch (b) {
            case 0:
                // requireNonNull throws NullPointerException when the fragment has no activity,
                // before any dialog is built.
                ConfirmDialog confirmDialog = new ConfirmDialog(Objects.requireNonNull(photoRecoverFragment.activity), 0);
                confirmDialog.setConfirmAction(new PhotoRecoverAction(photoRecoverFragment, (byte) 1));
                return confirmDialog;
            default:
                Activity activity = photoRecoverFragment.activity;
                activity.getClass();
                ActionParams actionParams = new ActionParams();
                actionParams.target = "Main";
                actionParams.action = "MainActivity";
                actionParams.putParam(Boolean.TRUE, "reviewJump");
                new ActionRequest(actionParams).call();
                // The activity finishes only after the navigation request has been issued.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
