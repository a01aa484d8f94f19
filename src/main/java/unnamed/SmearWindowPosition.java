/*
 * Turns the detector's first region centre into a window position and stores it in centerState.
 * The centre is packed with x in the high 32 bits and y in the low. It goes through the image
 * view's matrix, then the proxy view's padding base matrix, then the view's window offset, and the
 * rounded result is packed the same way. With no region, more than one region or no proxy view,
 * zero is stored instead.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.graphics.Matrix;

import com.ralbenex.commont.render.view.ProxyView;

/**
 * updateWindowPosition, from the merged ComposeUtils3 (the skin-tone panel's class).
 */
public abstract class SmearWindowPosition {
    public static final void updateWindowPosition(SmearRegionDetector smearRegionDetector, ZoomableImageView zoomableImageView) {
        smearRegionDetector.getClass();
        MutableState mutableState = smearRegionDetector.centerState;
        zoomableImageView.getClass();
        long j = smearRegionDetector.firstRegionCenter;
        int i = (int) (j >> 32);
        // A centre of (-1, -1) means no region; it resets the position to zero, as does a detector
        // whose singleRegion is false.
        if (i == -1 && ((int) (j & 4294967295L)) == -1 || !smearRegionDetector.singleRegion) {
            mutableState.setValue(new PositionValue(0L));
            return;
        }
        ProxyView proxyView = zoomableImageView.proxyView;
        if (proxyView == null) {
            mutableState.setValue(new PositionValue(0L));
            return;
        }
        // Example: centre (10, 20) with identity matrices, in a view placed at window (0, 100),
        // ends as (10, 120).
        float[] fArr = {i, (int) (j & 4294967295L)};
        zoomableImageView.getImageMatrix().mapPoints(fArr);
        Matrix matrix = new Matrix();
        proxyView.copyPaddingBaseMatrix(matrix);
        matrix.mapPoints(fArr);
        int[] iArr = new int[2];
        proxyView.getLocationInWindow(iArr);
        float f = fArr[0] + iArr[0];
        float f2 = fArr[1] + iArr[1];
        int p = MathUtils3.round(f);
        // y is masked to its low 32 bits so a negative y cannot overwrite the x in the high bits.
        mutableState.setValue(new PositionValue(((long) p << 32) | (MathUtils3.round(f2) & 4294967295L)));
    }
}
