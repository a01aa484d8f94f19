/*
 * Suspension state for BeautyCameraXView.takePictureAfterDelay. On resume it records the incoming
 * result, sets the top bit of label and re-enters that method with itself. It returns the suspend
 * marker unchanged and wraps any other value in Result2.
 */
package unnamed;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BeautyCameraXViewContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final BeautyCameraXView view;

    public BeautyCameraXViewContinuation(BeautyCameraXView beautyCameraXView, ContinuationImpl2 continuation) {
        super(continuation);
        this.view = beautyCameraXView;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        Object outcome = this.view.takePictureAfterDelay(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result2(outcome);
    }
}
