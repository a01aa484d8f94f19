package unnamed;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.base.activity.BaseComposeActivity;

public final class CameraInitAction implements Function1 {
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
                boolean booleanValue = (Boolean) obj;
                objArr[1] = booleanValue;
                MakeupPanels.logElapsed(objArr);
                if (booleanValue) {
                    CoroutineScope3 lifecycleScopeOf = SizeCardUi.lifecycleScopeOf(editorHost);
                    CoroutineContext2 coroutineContext2 = Defaults8.defaultConfig;
                    CoroutineUtilsKt.createDeferredCoroutineDefault(lifecycleScopeOf, MainDispatcher.INSTANCE, null, new StateMachineCoroutine(beautyCameraXView, editorHost, null, (byte) 8), 2);
                } else {
                    CoroutineScope3 lifecycleScopeOf2 = SizeCardUi.lifecycleScopeOf(editorHost);
                    CoroutineContext2 coroutineContext22 = Defaults8.defaultConfig;
                    CoroutineUtilsKt.createDeferredCoroutineDefault(lifecycleScopeOf2, MainDispatcher.INSTANCE, null, new RetouchSuspendTask(beautyCameraXView, activity, null, (byte) 29), 2);
                }
                return Unit.INSTANCE;
            default:
                ((Scope) obj).getClass();
                if (activity instanceof BaseComposeActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    PermissionRequester.requestPermission(new CameraInitAction(activity, beautyCameraXView, editorHost, (byte) 0), baseActivity, "android.permission.CAMERA");
                }
                return new ActionResult((byte) 3);
        }
    }
}
