/*
 * Keeps an observable snapshot list of two dialog handles, kind 0 and kind 1. onResult routes each
 * incoming DialogResult to the handle that accepts it, stores the payload in that handle's state
 * and moves the handle to the end of the list. render walks the list from the end inside a Compose
 * restart group, so the handle answered most recently is shown first.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DialogHandles {

    public final SnapshotStateList handles = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf(new DialogHandle[]{new DialogHandle((byte) 0), new DialogHandle((byte) 1)});

    public final void onResult(DialogResult dialogResult) {
        SnapshotStateList snapshotStateList = this.handles;
        int size = snapshotStateList.size();
        DialogHandle found = null;
        for (int i = 0; i < size; i++) {
            DialogHandle dialogHandle = (DialogHandle) snapshotStateList.get(i);
            dialogHandle.getClass();
            // A kind-0 handle accepts only results whose isPlain is false, and every other kind
            // accepts only isPlain true.
            boolean expected = dialogHandle.kind != 0;
            if (dialogResult.isPlain == expected) {
                Object value = null;
                // Kind 0 takes a DialogRequest payload and other kinds take a Unit payload. A
                // payload of the wrong type leaves value null, and the search moves on to the next
                // handle.
                switch (dialogHandle.kind) {
                    case 0: {
                        Object payload = dialogResult.payload;
                        if (payload instanceof DialogRequest) {
                            value = payload;
                        }
                        break;
                    }
                    default: {
                        Object payload = dialogResult.payload;
                        if (payload instanceof Unit) {
                            value = payload;
                        }
                        break;
                    }
                }
                // The first match wins: the handle is dismissed, then given the payload, and the
                // loop stops.
                if (value != null) {
                    dialogHandle.dismiss2();
                    dialogHandle.valueState.setValue(value);
                    found = dialogHandle;
                    break;
                }
            }
        }
        if (found != null) {
            // move the answered handle to the top
            if (snapshotStateList.indexOf(found) != snapshotStateList.size() - 1) {
                // Removing and re-adding puts the handle last. The step is skipped when the handle
                // is already last, so the observable list is not changed for nothing.
                snapshotStateList.remove(found);
                snapshotStateList.add(found);
            }
            return;
        }
        // When no handle matches, the result is only logged and nothing is thrown.
        LogUtils.error(dialogResult, "No dialog handle found for request: ");
    }

    public final void render(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1958713314);
        // Value 4 marks this object as changed and 2 as unchanged, ORed with the caller's flags.
        // For example, i = 0 with no change gives 2, so (2 & 3) == 2 and the composer may skip the
        // body.
        int changed = (composerImpl.changed(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            SnapshotStateList handles = this.handles;
            // The loop runs from last to first, so the handle at the end of the list is shown
            // first.
            for (int index = handles.size() - 1; index >= 0; index--) {
                ((DialogHandle) handles.get(index)).showContentDialog(composerImpl, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3 = composerImpl.endRestartGroup();
        if (eventDispatcher3 != null) {
            // Registers a RecomposeAction2 carrying this object and the same flags, so the group
            // can be restarted later.
            eventDispatcher3.updateScope(new RecomposeAction2(this, i, (byte) 24));
        }
    }
}
