/*
 * Holds the camera screen's crop size, four observable values, and the aspect ratios used for
 * capture and preview.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public final class CameraPreviewState {
    public int cropHeight;
    public int cropWidth;
    public final BoolLiveData sensorState = new BoolLiveData();
    public final BoolLiveData zoomLevel = new BoolLiveData(Integer.valueOf(0));
    public final BoolLiveData focusState = new BoolLiveData();
    public final BoolLiveData exposureState = new BoolLiveData();
    /**
     * The capture ratio starts at 3:4, and the preview ratio is set to 1080:1920 in the
     * constructor.
     */
    public Rational captureRatio = new Rational(3, 4);
    public Rational previewRatio;

    public CameraPreviewState() {
        new Size(1080, 1920);

        previewRatio = new Rational(1080, 1920);
    }
}
