/*
 * A contract for one piece of image-export state stored in a registry under getKey(). loadState
 * passes a stored bundle to onRestore, or calls onNoSavedState when there is none. It then
 * registers a callback under the same key, so the registration happens whether or not anything was
 * restored.
 */
package unnamed;

import android.os.Bundle;

import com.ralbenex.exporter.fragment.export.request.ImageExportRequest;

public interface ImageExportStateHandler {
    String getKey();

    void saveState(Bundle bundle);

    void applyState(Bundle bundle);

    void onNoSavedState(ImageExportRequest request);

    default void onRestore(ImageExportRequest request, Bundle state) {
        applyState(state);
    }

    default void loadState(ImageExportRequest request, StateRegistry stateRegistry) {
        stateRegistry.getClass();
        Bundle restored = (Bundle) stateRegistry.get(getKey());
        if (restored != null) {
            onRestore(request, restored);
        } else {
            onNoSavedState(request);
        }

        stateRegistry.register(getKey(), new SavedStateCallback(this, (byte) 5));
    }
}
