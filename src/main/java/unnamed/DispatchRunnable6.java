/*
 * Runnable that carries two objects and a flag. On run it switches on kind to perform one of five
 * fixed actions, casting first and second to the types that case expects. Kinds 0 and 1 show the
 * activity's loading dialog if there is one. Kind 2 asks one of two fragment targets for its
 * enter-transition callback, and kind 3 hands a bitmap to a two-input image filter. Any other kind
 * passes a list to an app-event logger.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.tiktok.appevents.TTAppEventLogger;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

public final class DispatchRunnable6 implements Runnable {
    /**
     * Selects the branch in run; first and second must have the types that branch casts to, or run
     * throws ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Always creates kind 2: the outgoing and incoming fragment records go into first and second,
     * and isPop goes into flag.
     */
    public DispatchRunnable6(androidx.fragment.app.u fragment, androidx.fragment.app.u inFragment, boolean isPop, BackingMap backingMap) {
        this.kind = 2;
        this.first = fragment;
        this.second = inFragment;
        this.flag = isPop;
    }

    @Override
    public final void run() {
        Object first = this.first;
        Object second = this.second;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                BaseActivity info = (BaseActivity) first;
                String progress = (String) second;
                LambdaDispatcher7 lambdaDispatcher7 = BaseActivity.Companion;
                try {
                    LoadingDialog loadingDialog = info.getLoadingDialog();
                    if (loadingDialog != null) {
                        // Kind 0 passes a text message with a null resource id; kind 1 below
                        // passes a resource id with null text, and the trailing mask argument
                        // differs between the two.
                        LoadingDialog.showWithOptions$default(loadingDialog, progress, null, flag, 0L, 2);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                BaseActivity info2 = (BaseActivity) first;
                Integer loadingMsgResId = (Integer) second;
                LambdaDispatcher7 lambdaDispatcher72 = BaseActivity.Companion;
                try {
                    LoadingDialog loadingDialog2 = info2.getLoadingDialog();
                    if (loadingDialog2 != null) {
                        LoadingDialog.showWithOptions$default(loadingDialog2, null, loadingMsgResId, flag, 0L, 1);
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 2:
                androidx.fragment.app.u fragment = (androidx.fragment.app.u) first;
                androidx.fragment.app.u inFragment = (androidx.fragment.app.u) second;
                androidx.fragment.app.l fragmentTarget = fragment.c;
                androidx.fragment.app.l inFragmentTarget = inFragment.c;
                TransitionBackend set = TransitionSupport.PLATFORM;
                fragmentTarget.getClass();
                inFragmentTarget.getClass();
                // When flag is set the incoming fragment's target is asked; otherwise the outgoing
                // one's.
                if (flag) {
                    inFragmentTarget.getEnterTransitionCallback();
                } else {
                    fragmentTarget.getEnterTransitionCallback();
                }
                return;
            case 3:
                GPUImageTwoInputFilter.g((GPUImageTwoInputFilter) first, (Bitmap) second, flag);
                return;
            // Every kind other than 0 to 3 lands here, so any unknown kind is treated as the
            // logger case.
            default:
                TTAppEventLogger.k((TTAppEventLogger) first, (List) second, flag);
                return;
        }
    }

    public DispatchRunnable6(Object first, Object second, boolean flag, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
