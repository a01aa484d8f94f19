/*
 * Runs one of several click actions on a DefinitionActivity, chosen by the type byte given at
 * construction. The actions are: sending a URI result handler through the shared action guard,
 * confirming exit, or saving the result behind a click debounce. invoke always returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleKt;

import com.ralbenex.codeutils.ToastUtils;

import kotlin.Unit;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.photorecover.DefinitionActivity;
import com.zalnero.removal.R;

public final class DefinitionActivityClickHandler implements Invoker0 {
    public final byte type;
    public final DefinitionActivity activity;

    public DefinitionActivityClickHandler(DefinitionActivity definitionActivity, byte b) {
        this.type = b;
        this.activity = definitionActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        DefinitionActivity definitionActivity = this.activity;
        // Type 0 and every type other than 1 and 2 take the same guarded path.
        switch (b) {
            case 0:
                UriResultHandler uriResultHandler = new UriResultHandler(definitionActivity, (byte) 6);
                LambdaDispatcher7 lambdaDispatcher7 = BaseActivity.actionGuard;
                // When no actionGuard is installed, the click does nothing.
                if (lambdaDispatcher7 != null) {
                    lambdaDispatcher7.invoke(definitionActivity, uriResultHandler);
                }
                break;
            case 1:
                definitionActivity.confirmExit();
                break;
            case 2:
                // lastClickTime is a static field on BaseActivity, so all activities share one
                // window. It changes only on accepted clicks: with lastClickTime at 1000, a click
                // at 1300 is refused with a toast, and a click at 1600 is accepted.
                long jCurrentTimeMillis = System.currentTimeMillis();
                // ignore clicks that follow the previous one within 500 ms
                if (jCurrentTimeMillis - BaseActivity.lastClickTime >= 500) {
                    BaseActivity.lastClickTime = jCurrentTimeMillis;
                    definitionActivity.showLoading();
                    // The loading indicator shows before the save starts. The save runs in the
                    // lifecycle's coroutine scope, so it is cancelled when the lifecycle is
                    // destroyed, and DefinitionCompletionHandler runs when the job ends, whether
                    // it completed, failed or was cancelled.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(definitionActivity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DefinitionSaveTask(definitionActivity).saveResult(continuation)).invokeOnCompletion(new DefinitionCompletionHandler(definitionActivity, (byte) 3));
                    break;
                } else {
                    ToastUtils.show(R.string.tip_first_click);
                }
                break;
            default:
                UriResultHandler uriResultHandler2 = new UriResultHandler(definitionActivity, (byte) 6);
                LambdaDispatcher7 lambdaDispatcher72 = BaseActivity.actionGuard;
                if (lambdaDispatcher72 != null) {
                    lambdaDispatcher72.invoke(definitionActivity, uriResultHandler2);
                }
                break;
        }
        return unit;
    }
}
