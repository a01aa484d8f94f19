/*
 * CameraX filter that keeps, in input order, the camera infos whose getIndex() equals the
 * lens-facing value given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.camera.core.CameraFilter;

public final class CameraInfoFilter implements CameraFilter {
    public final int mLensFacing;

    public CameraInfoFilter(final int mLensFacing) {
        super();
        this.mLensFacing = mLensFacing;
    }

    @Override
    public final List filter(final List list) {
        final ArrayList list2 = new ArrayList();
        for (final SlotProvider2 slotProvider2 : (List<SlotProvider2>) list) {
            // Each entry is checked to be a ProfileSource through requireTrueMessage before its
            // index is compared.
            AutoPageUi.requireTrueMessage(slotProvider2 instanceof ProfileSource, "The camera info doesn't contain internal implementation.");
            if (slotProvider2.getIndex() == this.mLensFacing) {
                list2.add(slotProvider2);
            }
        }
        return list2;
    }
}
