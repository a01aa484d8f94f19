/*
 * Makes a GPU erosion filter. For each fragment, the shader samples a 4x4 grid of neighbours and
 * outputs the per-channel minimum, so bright areas shrink and dark areas spread. The strength
 * uniform only scales the spacing between samples. The strength is kept in a Java field and sent
 * to the shader when the program finishes initializing, and again on each setBrightness call.
 */
package jp.co.cyberagent.android.gpuimage.filter;

import android.opengl.GLES20;

public class GPUImageErodeFilter extends GPUImageFilter {

    private static final int RANGE_SIZE = 3000;

    private static final int CORES_SIZE = 4;

    public static final String EXPAND_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + " \n"
            + " uniform sampler2D inputImageTexture;\n"
            + " uniform int strength;\n"
            + " \n"
            + " void main()\n"
            + " {\n"
            + "     lowp int halfCoresSize = " + CORES_SIZE + " / 4;\n"
            + "     lowp float texelOffset = 1.0 / " + RANGE_SIZE + ".0 * float(strength) / 2.0;\n"
            + "     lowp vec4 maxValue = vec4(1.0);\n"
            + "     for (int y = 0; y < " + CORES_SIZE + "; y++) {\n"
            + "           for (int x = 0; x < " + CORES_SIZE + "; x++) {\n"
            + "               lowp vec4 color = texture2D(inputImageTexture, textureCoordinate + "
            + "vec2(float(x - halfCoresSize) * texelOffset, float(y - halfCoresSize) * texelOffset)"
            + ")\n;"
            + "               maxValue = min(maxValue, color);\n"
            + "       \n"
            + "}     \n"
            + "}     \n"
            + "     gl_FragColor = maxValue;\n"
            + " }";

    private int brightnessLocation;
    private int strength;

    public GPUImageErodeFilter() {
        this(0);
    }

    public GPUImageErodeFilter(int radius) {
        super(NO_FILTER_VERTEX_SHADER,
                EXPAND_FRAGMENT_SHADER);
        this.strength = radius;
    }

    @Override
    public void onInit() {
        super.onInit();
        // The uniform can only be looked up after super.onInit has built the program, which is why
        // this lookup comes after it.
        brightnessLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the value stored by the constructor to the shader once the program is ready.
        setBrightness(strength);
    }

    /**
     * Stores the value as well as sending it, so a later onInitialized sends it again.
     */
    public void setBrightness(final int strength) {
        this.strength = strength;
        setInteger(brightnessLocation, strength);
    }
}
