package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;

public final class BrightnessFilter extends GPUImageBrightnessFilter implements FilterItem3 {

    @Override
    public final boolean supportsMode(int mode) {
        return mode == 1;
    }

    @Override
    public final void applyValue(float dY, int mode) {
        if (mode == 1) {
            this.setBrightness(dY / 200.0f);
        }
    }

    @Override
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

    @Override
    public final void reset() {
        this.setBrightness(0.0f);
    }
}
