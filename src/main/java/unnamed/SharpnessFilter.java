/*
 * GPUImage sharpen filter that answers to filter key 13. It keeps a copy of the last sharpness it
 * was given so the value can be read back, and it scales incoming slider values by 4/100 before
 * applying them.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

public final class SharpnessFilter extends GPUImageSharpenFilter
        implements FilterItem3 {
    /**
     * Same key that handles and setValue test against.
     */
    public final byte priority = 13;
    public int getPriority() {return priority;}
    public SharpnessFilter() {
        super(0.0f);
    }

    @Override
    public boolean hasChanges() { return this.getSharpness() != 0.0f; }

    @Override
    public void reset() {
        this.setSharpness(0.0f);
    }

    /** The value last set; the served filter keeps its own without a getter. */
    private float sharpness;

    @Override
    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
        super.setSharpness(sharpness);
    }

    public float getSharpness() {
        return sharpness;
    }

    @Override
    public boolean handles(int value) { return value == 13; }

    @Override
    public void setValue(float val, int priority) {
        // Calls for other keys are ignored. For example, a value of 100 sets sharpness 4.0 and 25
        // sets 1.0.
        if (priority == 13)
            this.setSharpness(val * 4.0f / 100.0f);
    }
}
