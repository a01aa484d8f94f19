/*
 * Camera list filter whose behavior is fixed by the kind byte given at construction. Kind 0 hands
 * the whole filtering to the BeautyCameraXView held as target. Any other kind treats target as a
 * ProfileSource and narrows the list to the single camera whose id equals that source's id.
 */
package unnamed;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CameraFilterFunction implements CameraListFilter {
    public final byte kind;
    public final Object target;

    public CameraFilterFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final List filter(List list) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                return BeautyCameraXView.filterCameras((BeautyCameraXView) obj, list);
            default:
                String cameraId = ((ProfileSource) obj).getCameraId();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SlotProvider2 camera = (SlotProvider2) it.next();
                    AutoPageUi.requireTrue(camera instanceof ProfileSource);
                    if (((ProfileSource) camera).getCameraId().equals(cameraId)) {
                        // The first match wins, so later cameras with the same id are never
                        // returned.
                        return Collections.singletonList(camera);
                    }
                }
                LogUtils.log("Unable to find camera with id " + cameraId + " from list of available cameras.");
                // When no camera matches, the failure is logged and null is returned instead of an
                // empty list.
                return null;
        }
    }
}
