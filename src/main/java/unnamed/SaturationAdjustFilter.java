/*
 * A GPUImage saturation filter that answers to control id 8 and maps its slider value onto
 * saturation, with 1.0 as the unchanged state.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

public final class SaturationAdjustFilter extends GPUImageSaturationFilter implements FilterItem3 {

    public SaturationAdjustFilter() {
        super(1.0f);
    }

    @Override
    public final boolean handles(int i) {
        return i == 8;
    }

    @Override
    public final void setValue(float f, int i) {
        if (i == 8) {
            // The mapping is linear: f = 0 gives 1.0, 100 gives 1.5, and -200 gives 0.
            setSaturation((f / 200.0f) + 1.0f);
        }
    }

    @Override
    public final boolean hasChanges() {
        // Exact comparison with 1.0, so any value set through setValue other than f = 0 counts as
        // a change.
        return !(getSaturation() == 1.0f);
    }

    @Override
    public final void reset() {
        setSaturation(1.0f);
    }

    /** The value last set; the served filter keeps its own without a getter. */
    private float saturation = 1.0f;

    @Override
    public void setSaturation(float saturation) {
        this.saturation = saturation;
        // Keeps the local copy in step with the value sent to the shader, for getSaturation and
        // hasChanges.
        super.setSaturation(saturation);
    }

    public final float getSaturation() {
        return saturation;
    }
}
