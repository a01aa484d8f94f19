/*
 * Makes a GPU dilation filter. Each fragment becomes the per-channel maximum of a strength x
 * strength grid of samples spaced a fixed 1/1500 apart in texture coordinates. A larger strength
 * therefore widens the area sampled and adds more texture reads. Strength is kept in Java and
 * pushed to the uniform on initialization and on each setBrightness call.
 */
package jp.co.cyberagent.android.gpuimage.filter;

import android.opengl.GLES20;

public class GPUImageExpandFilter extends GPUImageFilter {

    private static final int RANGE_SIZE = 1500;

    public static final String EXPAND_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + " \n"
            + " uniform sampler2D inputImageTexture;\n"
            + " uniform int strength;\n"
            + " \n"
            + " void main()\n"
            + " {\n"
            + "     int halfCoresSize = strength / 2;\n"
            + "     float texelOffset = 1.0 / " + RANGE_SIZE + ".0;\n"
            + "     vec4 maxValue = vec4(0.0);\n"
            + "     for (int y = 0; y < strength; y++) {\n"
            + "           for (int x = 0; x < strength; x++) {\n"
            + "               lowp vec4 color = texture2D(inputImageTexture, textureCoordinate + "
            + "vec2(float(x - halfCoresSize) * texelOffset, float(y - halfCoresSize) * texelOffset)"
            + ")\n;"
            + "               maxValue = max(maxValue, color);\n"
            + "       \n"
            + "}     \n"
            + "}     \n"
            + "     gl_FragColor = maxValue;\n"
            + " }";

    private int brightnessLocation;
    private int strength;

    public GPUImageExpandFilter() {
        this(0);
    }

    public GPUImageExpandFilter(int radius) {
        super(NO_FILTER_VERTEX_SHADER,
                EXPAND_FRAGMENT_SHADER);
        this.strength = radius;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Looked up only after super.onInit has created the program.
        brightnessLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the constructor value to the shader once the program is ready.
        setBrightness(strength);
    }

    public void setBrightness(final int strength) {
        this.strength = strength;
        setInteger(brightnessLocation, strength);
    }
}
