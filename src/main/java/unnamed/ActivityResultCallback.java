/*
 * Sends an activity result to the one-shot callback that the BaseActivity stored for it, chosen by
 * the kind byte fixed at construction. Kind 0 gives a Uri to uriCallback. Kind 1 folds a map of
 * permission grants into one boolean for permissionsCallback. Any other kind passes the raw result
 * to resultCallback. Each path clears its callback field after the call, so the activity must
 * store a new callback before it launches the next request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.Iterator;
import java.util.Map;

public final class ActivityResultCallback implements CloseHandler {
    /**
     * 0 selects the Uri path, 1 the permission path, and every other value the generic result
     * path.
     */
    public final byte kind;
    public final BaseActivity activity;

    public ActivityResultCallback(BaseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * A branch with no stored callback still clears its field, so a result that arrives late never
     * reaches a handler stored for an earlier request.
     */
    @Override
    public final void onActivityResult(Object result) {
        Object applied;
        boolean granted;
        byte kind = this.kind;
        BaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                Uri uri = (Uri) result;
                SoundImportHandler soundImportHandler = activity.uriCallback;
                if (soundImportHandler != null) {
                    soundImportHandler.apply(uri);
                }
                activity.uriCallback = null;
                break;
            case 1:
                Map grants = (Map) result;
                BaseActivityCompanion companion = BaseActivity.Companion;
                // Throws NullPointerException on a null map before any callback runs or any field
                // is cleared.
                grants.getClass();
                boolean allGranted = true;
                Iterator it = grants.entrySet().iterator();
                while (true) {
                    boolean grantedSoFar = allGranted;
                    if (it.hasNext()) {
                        // Any false entry makes the outcome false. For example, {camera=true,
                        // mic=false} gives false, and an empty map gives true.
                        if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            granted = false;
                            allGranted = granted;
                        } else {
                            granted = grantedSoFar;
                            allGranted = granted;
                        }
                    } else {
                        ExportCallback permissionsCallback = activity.permissionsCallback;
                        if (permissionsCallback != null) {
                            applied = permissionsCallback.apply(Boolean.valueOf(grantedSoFar));
                        }
                        activity.permissionsCallback = null;
                        break;
                    }
                }
                break;
            default:
                ContractWrapper contractWrapper = activity.contractWrapper;
                if (contractWrapper == null) {
                    // If contractWrapper was never assigned, this throws before resultCallback is
                    // read, and that callback stays set.
                    Intrinsics.throwUninitializedPropertyAccessException("contractWrapper");
                    throw null;
                }
                contractWrapper.callback = null;
                ExportCallback resultCallback = activity.resultCallback;
                if (resultCallback != null) {
                    applied = resultCallback.apply(result);
                }
                activity.resultCallback = null;
                break;
        }
    }
}
