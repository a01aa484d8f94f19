/*
 * Pushes one SkinToneParams snapshot into the skin-tone shader's uniforms as a Runnable, so the
 * work can be queued to wherever the filter's GL context is current. Each scalar is clamped before
 * upload, and the target colour is sent as three normalised channels.
 */
package unnamed;

import android.graphics.Color;
import android.opengl.GLES20;

import kotlin.ranges.RangesKt;

/**
 * Sets the skin-tone filter's uniforms from its params on the GL thread (SkinToneFilter.runOnDraw;
 * moved out of SwitchRunnable, where it was opcode 17).
 */
public final class SkinToneUniforms implements Runnable {
    public final SkinToneFilter filter;
    public final SkinToneParams params;

    public SkinToneUniforms(SkinToneFilter filter, SkinToneParams params) {
        this.filter = filter;
        this.params = params;
    }

    @Override
    public final void run() {
        final SkinToneFilter filter = this.filter;
        SkinToneParams params = this.params;
        // This runs before any uniform location is read.
        filter.ifNeedInit();
        GLES20.glUniform1f(filter.enabledLocation, params.enabled ? 1f : 0f);
        GLES20.glUniform1f(filter.intensityLocation, RangesKt.coerceIn(params.intensity, 0f, 1f));
        // Out-of-range values are clamped, not rejected: a warmth of 1.5 is uploaded as 1.0.
        GLES20.glUniform1f(filter.warmthLocation, RangesKt.coerceIn(params.warmth, -1f, 1f));
        GLES20.glUniform1f(filter.brightnessLocation, RangesKt.coerceIn(params.brightness, -0.35f, 0.35f));
        GLES20.glUniform1f(filter.preserveDetailLocation, RangesKt.coerceIn(params.preserveDetail, 0f, 1f));
        // Each 0-255 channel is divided by 255, so 128 becomes about 0.502, and the colour's alpha
        // is dropped.
        GLES20.glUniform3f(filter.targetColorLocation, (Color.red(params.targetColor) / 255f), (Color.green(params.targetColor) / 255f), (Color.blue(params.targetColor) / 255f));
    }
}
