/*
 * Bridges a camera-permission flow to camera start-up, with actionId choosing one of two
 * behaviours. Any non-zero kind asks a BaseComposeActivity for the CAMERA permission and passes a
 * new kind-0 instance as the callback. The kind-0 instance then gets the Boolean result and
 * launches a coroutine on the host's lifecycle scope. The four fields are handed unchanged from
 * the requesting instance to the callback, so both work on the same activity, view and host.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.base.activity.BaseComposeActivity;

public final class CameraInitAction implements Function1 {
    /**
     * Zero handles a permission result; every other value takes the default branch, which starts
     * the request.
     */
    public final byte actionId;
    public final Activity activity;
    public final BeautyCameraXView cameraView;
    public final EditorHost scope;

    public CameraInitAction(Activity activity, BeautyCameraXView beautyCameraXView, EditorHost editorHost, byte b) {
        this.actionId = b;
        this.activity = activity;
        this.cameraView = beautyCameraXView;
        this.scope = editorHost;

    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.actionId;
        final EditorHost editorHost = this.scope;
        final BeautyCameraXView beautyCameraXView = this.cameraView;
        final Activity activity = this.activity;
        switch (b) {
            case 0:
                Object[] objArr = new Object[2];
                objArr[0] = "initCamera";
                // The cast-and-unbox needs a non-null Boolean; a null result throws
                // NullPointerException before anything is logged.
                boolean booleanValue = (Boolean) obj;
                objArr[1] = booleanValue;
                StepTiming.logElapsed(objArr);
                // A granted result starts a StateMachineCoroutine on the main dispatcher; a denied
                // one starts a RetouchSuspendTask instead, which also gets the activity.
                if (booleanValue) {
                    CoroutineScope lifecycleScopeOf = SizeCardUi.lifecycleScopeOf(editorHost);
                    CoroutineContext coroutineContext2 = Dispatchers.getDefault();
                    BuildersKt.launch(lifecycleScopeOf, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StateMachineCoroutine(beautyCameraXView, editorHost, null, (byte) 8));
                } else {
                    CoroutineScope lifecycleScopeOf2 = SizeCardUi.lifecycleScopeOf(editorHost);
                    CoroutineContext coroutineContext22 = Dispatchers.getDefault();
                    BuildersKt.launch(lifecycleScopeOf2, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RetouchSuspendTask(beautyCameraXView, activity, null, (byte) 29));
                }
                return Unit.INSTANCE;
            default:
                ((Scope) obj).getClass();
                // Other activity types get no request, but the ActionResult below is still
                // returned.
                if (activity instanceof BaseComposeActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    // The callback copies this instance's activity, view and host with kind 0, so
                    // the permission answer arrives in case 0 above.
                    PermissionRequester.requestPermission(new CameraInitAction(activity, beautyCameraXView, editorHost, (byte) 0), baseActivity, "android.permission.CAMERA");
                }
                return new ActionResult((byte) 3);
        }
    }
}
