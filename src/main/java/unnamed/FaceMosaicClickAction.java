package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;
import com.ralbenex.codeutils.ToastUtils;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.telsatec.facemosaic.FaceMosaicActivity;
import com.zalnero.removal.R;

/**
 * Mode 0 launches work in the lifecycle scope and mode 1 runs it through ActivityRunner. Both are
 * rate-limited. Any other mode runs at once with no limit.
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
                // Fails fast with an exception if the callback is null.
                function1.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // lastClickTime is static on BaseActivity, so the 250 ms window is shared by every
                // activity. A click inside it only shows a toast.
                if (currentTimeMillis - BaseActivity.lastClickTime >= 250) {
                    BaseActivity.lastClickTime = currentTimeMillis;
                    BuildersKt.f(LifecycleKt.getCoroutineScope(this.activity.getLifecycle()), null, null, new SuspendWorker2((byte) 11, null, function1, this.activity, false), 3);
                    break;
                } else {
                    ToastUtils.showToastRes(R.string.tip_first_click);
                    break;
                }
            case 1:
                Function1 function12 = (Function1) obj;
                String[] strArr2 = FaceMosaicActivity.featureNames;
                function12.getClass();
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - BaseActivity.lastClickTime >= 250) {
                    BaseActivity.lastClickTime = currentTimeMillis2;
                    ActivityRunner.run(new LambdaHandler(this.activity, function12, (byte) 25), this.activity);
                    break;
                } else {
                    ToastUtils.showToastRes(R.string.tip_first_click);
                    break;
                }
            default:
                Function1 function13 = (Function1) obj;
                String[] strArr3 = FaceMosaicActivity.featureNames;
                function13.getClass();
                ActivityRunner.run(function13, this.activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
