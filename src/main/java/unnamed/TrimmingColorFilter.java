/*
 * A GPUImage filter that pairs a passthrough vertex shader with a fragment shader loaded from an
 * asset. It drives three uniforms: an RGBA effect color, a whitening flag and an intensity. onInit
 * looks up the uniform locations, and onInitialized then re-sends the stored color and intensity.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class TrimmingColorFilter extends GPUImageFilter {
    public final LazyValue colorHolder;
    public int color;
    public int effectColorLocation;
    public float intensity;
    public int intensityLocation;
    public boolean isWhite;
    public int whiteningLocation;

    public TrimmingColorFilter(Context context) {
        // The vertex shader passes the position and the texture coordinate through unchanged.
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                loadShader("filter/Trimming.frag", context));
        // This lazily created array is reused for every color and written at indices 0 to 3.
        colorHolder = new LazyValue(new FloatQuadFactory(), null);
        // -1 as an ARGB int is opaque white, so a new filter starts with whitening on.
        color = -1;
        intensity = 1.0f;
    }

    public final void setColor(int i) {
        this.color = i;
        LazyValue l = this.colorHolder;
        // RGBA components normalized to 0..1 from the ARGB int
        ((float[]) l.getValue())[0] = (float) ((i >> 16) & 255) / 255.0f;
        ((float[]) l.getValue())[1] = (float) ((i >> 8) & 255) / 255.0f;
        ((float[]) l.getValue())[2] = (float) (i & 255) / 255.0f;
        ((float[]) l.getValue())[3] = (float) ((i >> 24) & 255) / 255.0f;
        // Only exact opaque white sets the whitening flag to 1.
        this.isWhite = i == -1;
        setFloatVec4(this.effectColorLocation, (float[]) l.getValue());
        setInteger(this.whiteningLocation, this.isWhite ? 1 : 0);
    }

    @Override
    public final void onInit() {
        // The base setup runs first because the uniform lookups need its program.
        super.onInit();
        this.effectColorLocation = GLES20.glGetUniformLocation(getProgram(), "effectColor");
        this.intensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
        this.whiteningLocation = GLES20.glGetUniformLocation(getProgram(), "whitening");
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
        setColor(this.color);
        // Reading and storing the same value changes nothing, so the net effect is uploading the
        // intensity.
        float value = this.intensity;
        this.intensity = value;
        setFloat(this.intensityLocation, value);
    }
}
