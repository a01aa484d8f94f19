/*
 * Handles a finished picker activity. Cancelled or data-less results, and Intents that
 * MediaPickerBase.parseResults turns into null, all run the picker's pendingAction. A parsed value
 * goes to its listener. The launcher kept in the shared Ref is unregistered after every result.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.util.Consumer;

import kotlin.jvm.internal.Ref;

/**
 * The album picker's answer (DispatchWrapper kind 0): the picked files go to the picker's
 * listener, nothing picked runs its pendingAction; then the launcher is released.
 */
public final class MediaPickResultCallback implements ActivityResultCallback {
    public final MediaPickerBase first;
    /**
     * This is a Ref rather than the launcher itself, read only when a result arrives, so its
     * element can be filled in after this callback is built.
     */
    public final Ref.ObjectRef second;

    public MediaPickResultCallback(MediaPickerBase mediaPickerBase, Ref.ObjectRef adRef) {
        this.first = mediaPickerBase;
        this.second = adRef;
    }

    @Override
    public void onActivityResult(Object object) {
        MediaPickerBase mediaPickerBase = this.first;
        Ref.ObjectRef adRef = this.second;
        ActivityResult result = (ActivityResult) object;
        // Throws NullPointerException if the result is null.
        result.getClass();
        // A result code of 0 is Activity.RESULT_CANCELED. A cancel or a missing Intent counts as
        // nothing picked.
        if (result.getResultCode() != 0 && result.getData() != null) {
            Intent intent = result.getData();
            intent.getClass();
            Object parsed = mediaPickerBase.parseResults(intent);
            // A null parse is treated the same as a cancel.
            if (parsed == null) {
                Runnable pendingAction = mediaPickerBase.pendingAction;
                if (pendingAction != null) {
                    pendingAction.run();
                }
            } else {
                Consumer listener = mediaPickerBase.listener;
                if (listener != null) {
                    listener.accept(parsed);
                }
            }
        } else {
            Runnable pendingAction = mediaPickerBase.pendingAction;
            if (pendingAction != null) {
                pendingAction.run();
            }
        }
        // Runs on every path, after the listener or pendingAction. A null element is skipped.
        ActivityResultLauncher launcher = (ActivityResultLauncher) adRef.element;
        if (launcher != null) {
            launcher.unregister();
        }
    }
}
