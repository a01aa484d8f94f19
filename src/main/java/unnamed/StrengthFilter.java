/*
 * A GPU image filter that passes one float uniform, strength, to its shader and lets it be changed
 * through an adjustable-parameter interface. mode, fixed at construction, sets the parameter id
 * the filter accepts (409, 411, or 408 for any other mode). It also sets the neutral value used by
 * reset and isChanged: 1.0 for mode 1 and 0.0 otherwise. onInit looks up the uniform location, and
 * onInitialized pushes the current strength once the program is ready.
 */
package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class StrengthFilter extends GPUImageFilter implements AdjustableFilter {
    /**
     * Java starts this at 0.0f, so a mode-1 filter reports isChanged true until it is reset or
     * adjusted to 1.0.
     */
    public float strength;
    public int strengthLocation;

    @Override
    public final void onInit() {
        // All three branches do the same work; mode matters only for the parameter id and the
        // neutral value.
        switch (mode) {
            case 0:
                super.onInit();
                strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
                break;
            case 1:
                super.onInit();
                strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
                break;
            default:
                super.onInit();
                strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
                break;
        }
    }

    @Override
    public final boolean canAdjustParameter(final int n) {
        switch (mode) {
            case 0:
                return n == 409;
            case 1:
                return n == 411;
            default:
                return n == 408;
        }
    }

    @Override
    public final void onInitialized() {
        switch (mode) {
            case 0:
                super.onInitialized();
                setFloat(strengthLocation, this.strength);
                break;
            case 1:
                super.onInitialized();
                setFloat(strengthLocation, this.strength);
                break;
            default:
                super.onInitialized();
                setFloat(strengthLocation, this.strength);
                break;
        }
    }

    @Override
    public final boolean adjust(final float n, final int n2) {
        switch (mode) {
            case 0:
                if (!this.canAdjustParameter(n2)) {
                    return false;
                }
                // The uniform is written only when the value differs, but an accepted id still
                // returns true even if nothing changed.
                if (this.strength != n) {
                    this.strength = n;
                    setFloat(strengthLocation, n);
                }
                return true;
            case 1:
                if (!this.canAdjustParameter(n2)) {
                    return false;
                }
                if (this.strength != n) {
                    this.strength = n;
                    setFloat(strengthLocation, n);
                }
                return true;
            default:
                if (!this.canAdjustParameter(n2)) {
                    return false;
                }
                if (this.strength != n) {
                    this.strength = n;
                    setFloat(strengthLocation, n);
                }
                return true;
        }
    }

    @Override
    public final void reset() {
        switch (mode) {
            case 0:
                // Mode 0 and the default both reset to 0.0f, and mode 1 resets to 1.0f; the
                // uniform is written only when the value actually changes.
                if (this.strength != 0.0f) {
                    this.strength = 0.0f;
                    setFloat(strengthLocation, 0.0f);
                }
                break;
            case 1:
                if (this.strength != 1.0f) {
                    this.strength = 1.0f;
                    setFloat(strengthLocation, 1.0f);
                }
                break;
            default:
                if (this.strength != 0.0f) {
                    this.strength = 0.0f;
                    setFloat(strengthLocation, 0.0f);
                }
                break;
        }
    }

    @Override
    public final boolean isChanged() {
        switch (mode) {
            case 0:
                return this.strength != 0.0f;
            case 1:
                return this.strength != 1.0f;
            default:
                return this.strength != 0.0f;
        }
    }
    /**
     * Declared after the methods but read by all of them; being final, an instance's parameter id
     * and neutral value never change.
     */
    public final byte mode;

    public StrengthFilter(final String s, final String s2, final byte mode) {
        super(s, s2);
        this.mode = mode;
    }
}
