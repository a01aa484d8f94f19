package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * An editor's analytics events (BaseComposeEditor.getOperationPolicy; FunctionAction for the
 * portrait beauty and photo eraser editors): a confirmed edit posts the confirm event, with the
 * policy's extras and its label set to its display name, to the analytics service (not rebuilt:
 * the EventTracker stand-in logs it). Undo, redo and cancel name no event of their own.
 */
public interface OperationPolicy {
    void putExtras(Bundle extras);

    String getActionName();

    String getEventName();

    String getLabel();

    String getDisplayName();

    default void onConfirm() {
        Bundle bundle = new Bundle();
        putExtras(bundle);
        bundle.putString(getLabel(), getDisplayName());
        Map<String, Object> params = new HashMap<>();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        EventTracker.INSTANCE.log(getEventName(), params);
    }

    default void onUndo() {
    }

    default void onRedo() {
    }

    default void cancel() {
    }
}
