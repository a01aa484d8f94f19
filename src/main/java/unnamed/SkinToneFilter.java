/*
 * GPU filter that recolours masked areas of an image toward a target skin tone. The fragment
 * shader takes the mask from the second texture's alpha times enabled and shifts the target colour
 * by warmth. It matches the target's tone to the source luminance as far as preserveDetail asks,
 * mixes in 34% of a soft-light blend and adds brightness. The result is blended over the source by
 * the smoothed mask and intensity. onInit resolves each uniform's location once the program
 * exists.
 */
package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

public final class SkinToneFilter
extends GPUImageTwoInputFilter {
    public int brightnessLocation;
    public int enabledLocation;
    public int intensityLocation;
    public int preserveDetailLocation;
    public int targetColorLocation;
    public long timestamp;
    public int warmthLocation;

    public SkinToneFilter() {
        // With intensity 1, a mask alpha of 0.5 gives smoothstep(0.04, 0.92, 0.5) of about 0.53.
        // Below 0.04 nothing changes, and above 0.92 the shaded colour fully replaces the source
        // RGB while the source alpha is kept. A warmth of 1 shifts the target by +0.11 red, +0.035
        // green and -0.075 blue before clamping.
        super("precision mediump float;\nvarying vec2 textureCoordinate;\nvarying vec2 textureCoordinate2;\nuniform sampler2D inputImageTexture;\nuniform sampler2D inputImageTexture2;\nuniform vec3 targetColor;\nuniform float intensity;\nuniform float warmth;\nuniform float brightness;\nuniform float preserveDetail;\nuniform float enabled;\n\nfloat luma(vec3 color) {\n  return dot(color, vec3(0.299, 0.587, 0.114));\n}\n\nvec3 softLight(vec3 base, vec3 blend) {\n  return mix(\n    2.0 * base * blend + base * base * (1.0 - 2.0 * blend),\n    sqrt(max(base, 0.0)) * (2.0 * blend - 1.0) + 2.0 * base * (1.0 - blend),\n    step(0.5, blend)\n  );\n}\n\nvoid main() {\n  vec4 src = texture2D(inputImageTexture, textureCoordinate);\n  float mask = texture2D(inputImageTexture2, textureCoordinate2).a * enabled;\n  float skinLuma = luma(src.rgb);\n  vec3 warmTarget = clamp(\n    targetColor + vec3(0.11 * warmth, 0.035 * warmth, -0.075 * warmth),\n    0.0,\n    1.0\n  );\n  vec3 toneMatched = warmTarget * mix(vec3(1.0), vec3(skinLuma * 1.42), preserveDetail);\n  vec3 shaded = mix(toneMatched, softLight(src.rgb, warmTarget), 0.34);\n  shaded = clamp(shaded + vec3(brightness), 0.0, 1.0);\n  float alpha = smoothstep(0.04, 0.92, mask) * intensity;\n  gl_FragColor = vec4(mix(src.rgb, shaded, alpha), src.a);\n}");
    }

    @Override
    public final void onInit() {
        // super.onInit builds the program first, so getProgram is valid for the lookups. A name
        // the shader does not use gives -1.
        super.onInit();
        int program = this.getProgram();
        this.targetColorLocation = GLES20.glGetUniformLocation(program, "targetColor");
        this.intensityLocation = GLES20.glGetUniformLocation(program, "intensity");
        this.warmthLocation = GLES20.glGetUniformLocation(program, "warmth");
        this.brightnessLocation = GLES20.glGetUniformLocation(program, "brightness");
        this.preserveDetailLocation = GLES20.glGetUniformLocation(program, "preserveDetail");
        this.enabledLocation = GLES20.glGetUniformLocation(program, "enabled");
    }

    /** Public for the render's lock step (SkinToneFilterLock), which queues the uniforms. */
    @Override
    public void runOnDraw(Runnable runnable) {
        super.runOnDraw(runnable);
    }
}
