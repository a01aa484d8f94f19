/*
 * A GPUImage brightness filter that reacts only to mode 1. It turns each incoming value into a
 * brightness by dividing it by 200, and keeps the last brightness it set so it can report whether
 * that differs from zero. reset returns it to zero.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;

public final class BrightnessFilter extends GPUImageBrightnessFilter implements FilterItem3 {

    @Override
    public final boolean handles(int mode) {
        return mode == 1;
    }

    @Override
    public final void setValue(float dY, int mode) {
        if (mode == 1) {
            // Example: dY of 100 gives brightness 0.5, and dY of -50 gives -0.25.
            this.setBrightness(dY / 200.0f);
        }
    }

    public final int getPriority() {
        int result;
        if (this.enabled) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public final boolean hasChanges() {
        boolean result;
        float brightness = this.getBrightness();
        // Exact comparison: only a brightness of exactly zero counts as unchanged.
        if (brightness == 0.0f) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public BrightnessFilter() {
        super(0.0f);
        this.enabled = true;
    }

    public final boolean enabled;

    /** The value last set; the served filter keeps its own without a getter. */
    private float brightness;

    @Override
    public void setBrightness(float brightness) {
        this.brightness = brightness;
        super.setBrightness(brightness);
    }

    public final float getBrightness() {
        return brightness;
    }

    @Override
    public final void reset() {
        this.setBrightness(0.0f);
    }
}
