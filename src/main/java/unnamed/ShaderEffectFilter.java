/*
 * A GPUImage filter driven by one strength value, whose mode picks the fragment shader, the item
 * id it answers to and its priority. setValue scales the incoming value per mode and uploads it to
 * the "strength" uniform. onInit finds that uniform once the base class has built the program, and
 * onInitialized and reset upload the current or zero strength again. hasChanges reports whether
 * strength is non-zero.
 */
package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * 带强度参数的调节滤镜：模式 1 为暗角，模式 2 为亮度/对比度/饱和度，其余为亮度/对比度
 * */
public final class ShaderEffectFilter extends GPUImageFilter implements FilterItem3 {

    /**
     * Last value set, in shader units, kept so onInitialized can upload it again; in mode 1 it
     * holds the value before inversion.
     */
    public float strength;
    /**
     * Valid only after onInit has built the program.
     */
    public int strengthLocation;
    public final byte mode;
    /**
     * For modes 0, 1 and 2 this equals the item id that handles accepts: 6, 12 and 5.
     */
    public final byte priority;

    public ShaderEffectFilter(byte mode) {
        // Java requires the super call to come first, so a static helper picks the shader from
        // mode inside that call.
        super(vss, fragmentShader(mode));
        this.mode = mode;
        switch (mode) {
            case 1:
                this.priority = 12;
                break;
            case 2:
                this.strength = 0F;
                this.priority = 5;
                break;
            default:
                this.strength = 0F;
                this.priority = 6;
                break;
        }
    }

    /**
     * The shader must match mode, because onInit and setValue read the same "strength" uniform
     * in each shader.
     */
    private static String fragmentShader(byte mode) {
        switch (mode) {
            case 1:
                return vignette_fss;
            case 2:
                return tone_fss;
            default:
                return fss;
        }
    }

    @Override
    public final void onInit() {
        switch (mode) {
            case 0:
                super.onInit();
                // The uniform lookup must follow super.onInit, which creates the program that
                // getProgram returns.
                this.strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
                break;
            case 1:
                super.onInit();
                this.strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
                break;
            default:
                super.onInit();
                this.strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
                break;
        }
    }

    /**
     * Mode 1 uploads 1 - strength, the same inversion setValue uses, so a re-initialised program
     * shows the same vignette.
     */
    @Override
    public final void onInitialized() {
        switch (mode) {
            case 0:
                super.onInitialized();
                this.strength = this.strength;
                // GPUImageFilter.setFloat queues the upload to run on the GL thread before the
                // next draw.
                setFloat(this.strengthLocation, this.strength);
                break;
            case 1:
                super.onInitialized();
                this.strength = this.strength;
                setFloat(this.strengthLocation, 1F - this.strength);
                break;
            default:
                super.onInitialized();
                this.strength = this.strength;
                setFloat(this.strengthLocation, this.strength);
                break;
        }
    }

    @Override
    public final void reset() {
        switch (mode) {
            case 0:
                this.strength = 0F;
                setFloat(this.strengthLocation, 0F);
                break;
            case 1:
                this.strength = 0F;
                // 1 is zero strength in the inverted form that mode 1 uploads.
                setFloat(this.strengthLocation, 1F);
                break;
            default:
                this.strength = 0F;
                setFloat(this.strengthLocation, 0F);
                break;
        }
    }

    /**
     * Values for any item other than the one handles allows are ignored. Mode 0 scales by
     * 1/1000, so 250 gives 0.25. The fss contrast factor is then abs(0.25) * 5 + 1 = 2.25.
     */
    @Override
    public final void setValue(float value, int item) {
        switch (mode) {
            case 0:
                if (item == 6) {
                    this.strength = value / 1000F;
                    setFloat(this.strengthLocation, value / 1000F);
                }
                break;
            case 1:
                if (item == 12) {
                    // Mode 1 scales by 1/100 and inverts: 30 stores 0.3 and uploads 0.7. The
                    // vignette shader then darkens only pixels farther than 0.7 from the centre,
                    // just the corners, whose distance is at most about 0.707. 100 uploads 0 and
                    // darkens a corner by smoothstep(0, 1, 0.707) ≈ 0.79.
                    this.strength = value / 100F;
                    setFloat(this.strengthLocation, 1F - value / 100F);
                }
                break;
            default:
                if (item == 5) {
                    // Other modes scale by 4/1000, so 250 gives 1.0. In mode 2, tone_fss turns
                    // that into brightness +0.16, contrast 0.6 and saturation 1.16. Contrast and
                    // saturation use abs, so -250 flips only the brightness sign.
                    this.strength = value / 1000F * 4F;
                    setFloat(this.strengthLocation, value / 1000F * 4F);
                }
                break;
        }
    }

    public final int getPriority() {
        switch (mode) {
            case 0:
                return this.priority;
            case 1:
                return this.priority;
            default:
                return this.priority;
        }
    }

    /**
     * The accepted id matches setValue's check for the same mode, so handles(id) tells whether
     * setValue will act.
     */
    @Override
    public final boolean handles(int mode) {
        switch (this.mode) {
            case 0:
                return mode == 6;
            case 1:
                return mode == 12;
            default:
                return mode == 5;
        }
    }

    /**
     * With strength 0, fss and tone_fss pass colours through unchanged (offset 0, contrast and
     * saturation factors 1).
     */
    @Override
    public final boolean hasChanges() {
        switch (mode) {
            case 0:
                if (this.strength == 0F) return false;
                else return true;
            case 1:
                if (this.strength == 0F) return false;
                else return true;
            default:
                if (this.strength == 0F) return false;
                else return true;
        }
    }

    /**
     * Passes the position through and hands the texture coordinate to the fragment stage.
     */
    private static final String vss = "" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            " \n" +
            "varying vec2 textureCoordinate;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "}";

    /**
     * Adds strength to each channel, then stretches around 0.5 by abs(strength) * 5 + 1, so
     * positive and negative values both raise contrast.
     */
    private static final String fss = "" +
            "\n" +
            "            varying highp vec2 textureCoordinate;\n" +
            "            uniform sampler2D inputImageTexture;\n" +
            "            uniform lowp float strength;\n" +
            "            void main()\n" +
            "            {\n" +
            "                lowp vec4 textureColor =  texture2D(inputImageTexture, textureCoordinate);\n" +
            "                lowp vec4 brightnessResult = vec4((textureColor.rgb + vec3(strength)), textureColor.w);\n" +
            "                lowp vec4 contractResult = vec4(((brightnessResult.rgb - vec3(0.5)) * (abs(strength) * 5.0 + 1.0) + vec3(0.5)), brightnessResult.a);\n" +
            "                gl_FragColor = contractResult;\n" +
            "            }\n" +
            "        ";

    /**
     * Premultiplies by alpha, then mixes colour toward black and alpha toward 1 by a smoothstep of
     * the distance from the centre, and divides by the mixed alpha. A non-positive alpha gives
     * transparent black instead of dividing by zero.
     */
    private static final String vignette_fss = "" +
            "\n" +
            "            varying highp vec2 textureCoordinate;\n" +
            "            uniform sampler2D inputImageTexture;\n" +
            "            lowp vec2 vignetteCenter = vec2(0.5, 0.5);\n" +
            "            lowp vec3 vignetteColor  = vec3(0.0, 0.0, 0.0);\n" +
            "            uniform highp float strength;\n" +
            "            highp float vignetteEnd = 1.0;\n" +
            "            void main()\n" +
            "            {\n" +
            "                lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "                lowp vec3 rgb = color.rgb * color.a;\n" +
            "                lowp float d = distance(textureCoordinate, vec2(vignetteCenter.x, vignetteCenter.y));\n" +
            "                lowp float percent = smoothstep(strength, vignetteEnd, d);\n" +
            "                lowp vec3 mixRgbColor = mix(rgb, vignetteColor,percent);\n" +
            "                lowp float mixAlpha = mix(color.a, 1.0,percent);\n" +
            "                if(mixAlpha <= 0.0){\n" +
            "                    gl_FragColor = vec4(0.0);\n" +
            "                }else{\n" +
            "                    gl_FragColor = vec4(mixRgbColor/mixAlpha,mixAlpha);\n" +
            "                }\n" +
            "            }\n" +
            "        ";

    /**
     * Derives brightness, contrast and saturation factors from one strength and applies them in
     * that order, using weighted luminance as the grey for the saturation mix.
     */
    private static final String tone_fss = "" +
            "\n" +
            "            varying highp vec2 textureCoordinate;\n" +
            "            uniform sampler2D inputImageTexture;\n" +
            "            uniform lowp float strength;\n" +
            "            const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +
            "            void main()\n" +
            "            {\n" +
            "                lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "                lowp float a1 = strength * 0.04 / 0.25; // \u4eae\u5ea6\n" +
            "                lowp float a2 = 1.0 - abs(strength / -0.25) * 0.1; // \u5bf9\u6bd4\u5ea6\n" +
            "                lowp float a3 = 1.0 + abs(strength / 0.25) * 0.04; // \u9971\u548c\u5ea6\n" +
            "                lowp vec4 brightnessResult = vec4((textureColor.rgb + vec3(a1)), textureColor.w);\n" +
            "                lowp vec4 contractResult = vec4(((brightnessResult.rgb - vec3(0.5)) * a2 + vec3(0.5)), brightnessResult.a);\n" +
            "                lowp float luminance = dot(contractResult.rgb, luminanceWeighting);\n" +
            "                lowp vec3 greyScaleColor = vec3(luminance);\n" +
            "                gl_FragColor = vec4(mix(greyScaleColor, contractResult.rgb, a3), contractResult.w);\n" +
            "            }\n" +
            "        ";
}
