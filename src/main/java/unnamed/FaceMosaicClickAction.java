/*
 * Receives a Function1 callback and passes it on to the face mosaic activity's work. The stored
 * activity supplies the lifecycle scope and is the target of permission requests, and every call
 * returns Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import com.ralbenex.codeutils.ToastUtils;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.telsatec.facemosaic.FaceMosaicActivity;
import com.zalnero.removal.R;

/**
 * Mode 0 launches work in the lifecycle scope and mode 1 runs it after the image permission
 * answer (PermissionRequester). Both are rate-limited. Any other mode runs at once with no limit.
 */
public final class FaceMosaicClickAction implements Function1 {
    public final byte mode;
    public final FaceMosaicActivity activity;

    public FaceMosaicClickAction(FaceMosaicActivity faceMosaicActivity, byte mode) {
        this.mode = mode;
        this.activity = faceMosaicActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Function1 function1 = (Function1) obj;
                String[] strArr = FaceMosaicActivity.featureNames;
                // getClass throws a NullPointerException on a null callback before any work
                // starts.
                function1.getClass();
                // BaseActivity's 250 ms window is shared by every activity. A click inside it only
                // shows a toast.
                if (!BaseActivity.isQuickTap()) {
                    // The task runs in the activity's lifecycle coroutine scope, so it is
                    // cancelled once that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(this.activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaceMosaicAccessTask(function1, this.activity));
                    break;
                } else {
                    ToastUtils.showToastRes(R.string.tip_first_click);
                    break;
                }
            case 1:
                Function1 function12 = (Function1) obj;
                String[] strArr2 = FaceMosaicActivity.featureNames;
                function12.getClass();
                if (!BaseActivity.isQuickTap()) {
                    // The callback is not passed on directly; FaceMosaicPickAction wraps it
                    // together with the activity.
                    PermissionRequester.request(new FaceMosaicPickAction(this.activity, function12), this.activity);
                    break;
                } else {
                    ToastUtils.showToastRes(R.string.tip_first_click);
                    break;
                }
            default:
                Function1 function13 = (Function1) obj;
                String[] strArr3 = FaceMosaicActivity.featureNames;
                function13.getClass();
                // Unlike mode 1, the raw callback goes to PermissionRequester and no quick-tap
                // check is made.
                PermissionRequester.request(function13, this.activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
