/*
 * Overlays procedural noise on a GPU image. The fragment shader samples simplex noise at each
 * texture coordinate and turns it into a gray between white and black. It blends that gray into
 * the pixel with a luminance-dependent multiply or screen formula, then mixes the result with the
 * original by mixturePercent. On the Java side, onInit finds the three uniform locations once the
 * program exists, and onInitialized pushes their starting values. The scale uniforms are refreshed
 * whenever the output size changes, and setValue and reset update the mix amount. Type 11 is the
 * only control value the filter reacts to.
 */
package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class NoiseBlendFilter extends GPUImageFilter implements FilterItem3 {

    /**
     * Fixed ordering value reported by getPriority; it equals the control type 11 that setValue
     * and handles accept, but the code writes them as separate literals.
     */
    public final byte priority = 11;

    /**
     * Held as a 0..1 fraction once set through setValue. At 0 the shader's mix(baseColor, x, 0)
     * returns the input unchanged.
     */
    public float mixturePercent;
    /**
     * Uniform handles are only meaningful after onInit has queried the linked program; until then
     * these ints hold 0.
     */
    public int mixtureLocation;

    public int scaleXLocation;
    public int scaleYLocation;


    /**
     * The base constructor only stores the two shader sources; the program is compiled and linked
     * later, inside super.onInit.
     */
    public NoiseBlendFilter() {
        // The vertex shader passes position and texture coordinate through unchanged. In the
        // fragment shader n1 shifts and halves the noise value, and blendColor runs from white at
        // n1 = 0 to black at n1 = 1 with alpha 1; e.g. n1 = 0.25 gives gray 0.75. Luminance below
        // 0.45 uses 2·base·blend, above 0.55 uses 1 − 2·(1 − base)·(1 − blend), and the band
        // between cross-fades the two with weight (luminance − 0.45)·10, so luminance 0.5 takes
        // half of each.
        super(
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}",

                "\n" +
                        "        precision highp float;\n" +
                        "        varying highp vec2 textureCoordinate;\n" +
                        "        uniform sampler2D inputImageTexture;\n" +
                        "        \n" +
                        "        uniform float mixturePercent;\n" +
                        "        uniform float scalex;\n" +
                        "        uniform float scaley;\n" +
                        "        //        out vec4 outColor;\n" +
                        "        \n" +
                        "        \n" +
                        "        \n" +
                        "        vec4 mod289(vec4 x)\n" +
                        "        {\n" +
                        "            return x - floor(x * (1.0 / 289.0)) * 289.0;\n" +
                        "        }\n" +
                        "        \n" +
                        "        vec4 permute(vec4 x)\n" +
                        "        {\n" +
                        "            return mod289(((x*34.0)+1.0)*x);\n" +
                        "        }\n" +
                        "        \n" +
                        "        vec4 taylorInvSqrt(vec4 r)\n" +
                        "        {\n" +
                        "            return 1.79284291400159 - 0.85373472095314 * r;\n" +
                        "        }\n" +
                        "        \n" +
                        "        vec2 fade(vec2 t) {\n" +
                        "            return t*t*t*(t*(t*6.0-15.0)+10.0);\n" +
                        "        }\n" +
                        "        \n" +
                        "        // Classic Perlin noise\n" +
                        "        float cnoise(vec2 P)\n" +
                        "        {\n" +
                        "            vec4 Pi = floor(P.xyxy) + vec4(0.0, 0.0, 1.0, 1.0);\n" +
                        "            vec4 Pf = fract(P.xyxy) - vec4(0.0, 0.0, 1.0, 1.0);\n" +
                        "            Pi = mod289(Pi);// To avoid truncation effects in permutation\n" +
                        "            vec4 ix = Pi.xzxz;\n" +
                        "            vec4 iy = Pi.yyww;\n" +
                        "            vec4 fx = Pf.xzxz;\n" +
                        "            vec4 fy = Pf.yyww;\n" +
                        "        \n" +
                        "            vec4 i = permute(permute(ix) + iy);\n" +
                        "        \n" +
                        "            vec4 gx = fract(i * (1.0 / 41.0)) * 2.0 - 1.0;\n" +
                        "            vec4 gy = abs(gx) - 0.5;\n" +
                        "            vec4 tx = floor(gx + 0.5);\n" +
                        "            gx = gx - tx;\n" +
                        "        \n" +
                        "            vec2 g00 = vec2(gx.x, gy.x);\n" +
                        "            vec2 g10 = vec2(gx.y, gy.y);\n" +
                        "            vec2 g01 = vec2(gx.z, gy.z);\n" +
                        "            vec2 g11 = vec2(gx.w, gy.w);\n" +
                        "        \n" +
                        "            vec4 norm = taylorInvSqrt(vec4(dot(g00, g00), dot(g01, g01), dot(g10, g10), dot(g11, g11)));\n" +
                        "            g00 *= norm.x;\n" +
                        "            g01 *= norm.y;\n" +
                        "            g10 *= norm.z;\n" +
                        "            g11 *= norm.w;\n" +
                        "        \n" +
                        "            float n00 = dot(g00, vec2(fx.x, fy.x));\n" +
                        "            float n10 = dot(g10, vec2(fx.y, fy.y));\n" +
                        "            float n01 = dot(g01, vec2(fx.z, fy.z));\n" +
                        "            float n11 = dot(g11, vec2(fx.w, fy.w));\n" +
                        "        \n" +
                        "            vec2 fade_xy = fade(Pf.xy);\n" +
                        "            vec2 n_x = mix(vec2(n00, n01), vec2(n10, n11), fade_xy.x);\n" +
                        "            float n_xy = mix(n_x.x, n_x.y, fade_xy.y);\n" +
                        "            return 2.3 * n_xy;\n" +
                        "        }\n" +
                        "        vec2 hash22(vec2 p)\n" +
                        "        {\n" +
                        "            p = vec2( dot(p,vec2(127.1,311.7)),\n" +
                        "                      dot(p,vec2(269.5,183.3)));\n" +
                        "        \n" +
                        "            return -1.0 + 2.0 * fract(sin(p)*43758.5453123);\n" +
                        "        }\n" +
                        "        float simplex_noise(vec2 p)\n" +
                        "        {\n" +
                        "            const float K1 = 0.366025404; // (sqrt(3)-1)/2;\n" +
                        "            const float K2 = 0.211324865; // (3-sqrt(3))/6;\n" +
                        "            vec2 i = floor(p + (p.x + p.y) * K1);\n" +
                        "        \n" +
                        "            vec2 a = p - (i - (i.x + i.y) * K2);\n" +
                        "            vec2 o = (a.x < a.y) ? vec2(0.0, 1.0) : vec2(1.0, 0.0);\n" +
                        "            vec2 b = a - o + K2;\n" +
                        "            vec2 c = a - 1.0 + 2.0 * K2;\n" +
                        "        \n" +
                        "            vec3 h = max(0.5 - vec3(dot(a, a), dot(b, b), dot(c, c)), 0.0);\n" +
                        "            vec3 n = h * h * h * h * vec3(dot(a, hash22(i)), dot(b, hash22(i + o)), dot(c, hash22(i + 1.0)));\n" +
                        "        \n" +
                        "            return dot(vec3(70.0, 70.0, 70.0), n);\n" +
                        "        }\n" +
                        "        void main()\n" +
                        "        {\n" +
                        "            mediump vec4 baseColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "            float n1 = (simplex_noise(textureCoordinate * vec2(scalex, scaley)) + 1.0) / 2.0;\n" +
                        "            vec4 colorStart = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                        "            vec4 colorFinish  = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                        "            vec4 colorDiff = colorFinish - colorStart;\n" +
                        "            vec4 blendColor = colorStart + colorDiff * n1;\n" +
                        "        \n" +
                        "            vec4 lumCoeff=vec4(0.2125, 0.7154, 0.0721, 1.0);\n" +
                        "            float luminance = dot(baseColor.rgb, lumCoeff.rgb);\n" +
                        "        \n" +
                        "            if (luminance < 0.45)\n" +
                        "            {\n" +
                        "                gl_FragColor = mix(baseColor, 2.0 *baseColor * blendColor, mixturePercent);\n" +
                        "            }\n" +
                        "            else if (luminance >0.55)\n" +
                        "            {\n" +
                        "                gl_FragColor =mix(baseColor, vec4(1.0)-2.0* ((vec4(1.0)-baseColor)*(vec4(1.0)-blendColor)), mixturePercent);\n" +
                        "            }\n" +
                        "            else\n" +
                        "            {\n" +
                        "                vec4 colorT1 =  2.0 *baseColor * blendColor;\n" +
                        "                vec4 colorT2 =  vec4(1.0)-2.0* ((vec4(1.0)-baseColor)*(vec4(1.0)-blendColor));\n" +
                        "                gl_FragColor =  mix(baseColor, mix(colorT1, colorT2, (luminance-0.45)*10.0), mixturePercent);\n" +
                        "            }\n" +
                        "        \n" +
                        "        }\n" +
                        "        ");
    }

    @Override
    public void onInit() {
        // Must run first: it builds the program that getProgram returns, and the uniform queries
        // below need that program.
        super.onInit();
        // Names must match the fragment source exactly, where scalex and scaley are lower case;
        // glGetUniformLocation returns -1 for an unknown name, and GL ignores uniform uploads to
        // location -1.
        scaleXLocation = GLES20.glGetUniformLocation(getProgram(), "scalex");
        scaleYLocation = GLES20.glGetUniformLocation(getProgram(), "scaley");
        mixtureLocation = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Uses the output size known at initialization; a 1000 × 500 output sets 0.001 and 0.002,
        // so across the whole 0..1 texture the noise input spans only 0..0.001 horizontally and
        // 0..0.002 vertically.
        setFloat(scaleXLocation, (float) (1.0 / (getOutputWidth())));
        setFloat(scaleYLocation, (float) (1.0 / (getOutputHeight())));
        // Re-sends any mixturePercent set before initialization; GPUImage's setFloat queues the
        // upload to run on the GL thread before the next draw.
        setFloat(mixtureLocation, mixturePercent);
    }

    /**
     * Widens the byte field to int; always 11.
     */
    public int getPriority() {
        return priority;
    }

    @Override
    public void setValue(float value, int type) {
        // Values of any other type are ignored and change nothing.
        if (type == 11) {

            // The value is read as a percentage: 40 becomes 0.4, and 100 becomes 1.0, the full
            // blended result.
            mixturePercent = value / 100.0f;
            // Queues the new strength for the GPU at once, so the next frame shows it without
            // waiting for re-initialization.
            setFloat(mixtureLocation, mixturePercent);
        }
    }

    @Override
    public boolean handles(int type) {
        // Must match the type test in setValue, or accepted values would be dropped.
        return type == 11;
    }

    @Override
    public void onOutputSizeChanged(int w, int h) {
        super.onOutputSizeChanged(w, h);
        // The scale uniforms depend on the output size, so every resize recomputes them after the
        // base class records the new size; e.g. w = 800 gives scalex 0.00125.
        setFloat(scaleXLocation, (float) (1.0 / (w)));
        setFloat(scaleYLocation, (float) (1.0 / (h)));
    }

    @Override
    public boolean hasChanges() {
        // Any nonzero fraction counts as a change, negative ones included; only reset or a value
        // of 0 returns the filter to the unchanged state.
        return mixturePercent != 0.0f;
    }

    @Override
    public void reset() {
        // The uniform is updated too, so the next draw is unblended without waiting for another
        // setValue.
        mixturePercent = 0.0f;
        setFloat(mixtureLocation, 0.0f);
    }
}
