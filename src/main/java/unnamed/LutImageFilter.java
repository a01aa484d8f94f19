/*
 * GPUImage filter that recolors each frame through a color lookup texture, with an intensity that
 * blends between the source and the mapped color. onInit runs after the base class has built the
 * program, sets up LutFilter's GL state on the current context and resolves the four uniform names
 * from the shared LutShaders. onDrawArraysPre then binds the lookup texture and uploads the
 * uniform values before each draw. Both GL methods log a failure and return instead of throwing
 * when their preconditions do not hold.
 */
package unnamed;

import android.content.res.AssetManager;
import android.opengl.GLES20;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class LutImageFilter extends GPUImageFilter {
    public float intensity;

    public LutImageFilter(AssetManager assetManager) {
        this(assetManager, new LutShaders());
    }

    // Both shaders and the uniform lookup in onInit share one holder of uniform names.
    private LutImageFilter(AssetManager assetManager, LutShaders lutShaders) {
        // The fragment shader reads the lookup as a 5 by 4 grid of 17 by 17 tiles in an 85 by 68
        // texture, with blue picking the tile and red and green the texel, then blends the two
        // nearest blue tiles. For example, blue 0.5 gives 8.0, so tile 8 at column 3, row 1 is
        // used. Intensity 0 returns the source color unchanged.
        super(new ShaderBuilder("").build("\nattribute vec2 position;\nattribute vec2 uv;\nvarying vec2 texCoord;\nuniform float flipVertical;\nvoid main() { texCoord = vec2(uv.x, mix(uv.y, 1.0 - uv.y, flipVertical)); gl_Position = vec4(position, 0.0, 1.0); }\n", new ShaderTransform(lutShaders, (byte) 25)), new ShaderBuilder("").build("\n#ifdef GL_FRAGMENT_PRECISION_HIGH\nprecision highp float;\n#else\nprecision mediump float;\n#endif\nvarying vec2 texCoord;\nuniform sampler2D source;\nuniform sampler2D lookup;\nuniform float intensity;\nuniform float premultiplied;\nvec2 coordinate(float slice, vec2 rg) {\n    return (vec2(mod(slice, 5.0), floor(slice / 5.0)) * 17.0 + rg * 16.0 + 0.5) / vec2(85.0, 68.0);\n}\nvoid main() {\n    vec4 color = texture2D(source, texCoord);\n    if (intensity == 0.0) { gl_FragColor = color; return; }\n    if (premultiplied > 0.5 && color.a == 0.0) { gl_FragColor = color; return; }\n    vec3 rgb = clamp(premultiplied > 0.5 ? color.rgb / color.a : color.rgb, 0.0, 1.0);\n    float blue = rgb.b * 16.0;\n    vec3 lower = texture2D(lookup, coordinate(floor(blue), rgb.rg)).rgb;\n    vec3 upper = texture2D(lookup, coordinate(ceil(blue), rgb.rg)).rgb;\n    vec3 mapped = mix(lower, upper, fract(blue));\n    vec3 result = mix(rgb, mapped, intensity);\n    gl_FragColor = vec4(premultiplied > 0.5 ? result * color.a : result, color.a);\n}\n", new ShaderTransform(lutShaders, (byte) 25)));
        this.lutShaders = lutShaders;
        this.lutLoader = new LutFilter(new LutAssetLoader(assetManager));
        this.lutOrigin = "origin";
        this.intensity = 1.0f;
    }

    @Override
    public final void onDestroy() {
        // Errors are logged, not thrown; if release throws, super.onDestroy is skipped.
        try {
            this.lutLoader.release();
            super.onDestroy();
        } catch (Exception e) {
            FeatureFlags2.logError(null, e);
        }
    }

    @Override
    public final void onDrawArraysPre() {
        LutFilter lutFilter = this.lutLoader;
        float[] fArr = lutFilter.scratch;
        lutFilter.checkThread();
        // lutSize holds the program stored by onInit; it must be set and equal to the value GL
        // reports here, or nothing is uploaded.
        if (lutFilter.lutSize == 0 || GlTextureUtils.getGlInteger(35725) != lutFilter.lutSize) {
            LogUtils.checkFailed("Bind the onInit program first");
            return;
        }
        if (1 >= GlTextureUtils.getGlInteger(34930)) {
            LogUtils.requireFailed("Failed requirement.");
            return;
        }
        // The active unit is saved and restored in finally, so the base filter's texture state is
        // kept even if an upload throws.
        int glInteger = GlTextureUtils.getGlInteger(34016);
        try {
            GLES20.glActiveTexture(33984);
            int glInteger2 = GlTextureUtils.getGlInteger(32873);
            GLES20.glActiveTexture(33985);
            Texture2 texture2 = lutFilter.lutHandle;
            // Without a lookup handle, the texture id read just before is bound instead, so the
            // sampler set to unit 1 below still has a texture.
            GLES20.glBindTexture(3553, texture2 != null ? texture2.textureId : glInteger2);
            GLES20.glUniform1i(lutFilter.lutData[0], 1);
            int length = fArr.length;
            // One scratch array serves three uploads: the intensity, or 0 for an identity effect,
            // then 1, then 0.
            fArr[0] = lutFilter.identity ? 0.0f : lutFilter.intensity;
            GLES20.glUniform1fv(lutFilter.lutData[1], length, fArr, 0);
            fArr[0] = 1.0f;
            GLES20.glUniform1fv(lutFilter.lutData[2], length, fArr, 0);
            fArr[0] = 0.0f;
            GLES20.glUniform1fv(lutFilter.lutData[3], length, fArr, 0);
        } finally {
            GLES20.glActiveTexture(glInteger);
        }
    }

    @Override
    public final void onInit() {
        super.onInit();
        int program = getProgram();
        LutFilter lutFilter = this.lutLoader;
        lutFilter.getClass();
        LutShaders multiStateHolder = this.lutShaders;
        multiStateHolder.getClass();
        // Setup runs once per LutFilter: later calls only check the thread, while the first needs
        // a current context of client version 2 or more.
        if (lutFilter.texture != null) {
            lutFilter.checkThread();
        } else if (GlTextureUtils.getEglContextHandle() == 0 || GlTextureUtils.getEglClientVersion() < 2) {
            LogUtils.checkFailed("Bind a GLES2-compatible context first");
            return;
        } else {
            lutFilter.glState = new ResourceLock();
            lutFilter.contextId = GlTextureUtils.getEglContextHandle();
            lutFilter.threadId = GlTextureUtils.getThreadId();
            lutFilter.texture = new TexturePool(null, 7);
        }
        Context2 context2 = GlTextureUtils.INT_BUFFER_POOL;
        int[] iArr = new int[1];
        GLES20.glGetProgramiv(program, 35714, iArr, 0);
        if (iArr[0] == 0) {
            LogUtils.checkFailed("Supply a linked LUT program");
            return;
        }
        Iterable iterable = (Iterable) CollectionsKt.listOf(new String[]{(String) multiStateHolder.first, (String) multiStateHolder.second, (String) multiStateHolder.third, (String) multiStateHolder.fourth});
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String uniform : (Iterable<String>) iterable) {
            Context2 context22 = GlTextureUtils.INT_BUFFER_POOL;
            list.add(Integer.valueOf(GLES20.glGetUniformLocation(program, uniform)));
        }
        int[] locations = CollectionsKt.toIntArray(list);
        // A negative location means a name is missing from the program, so setup stops before
        // anything is stored.
        for (int i : locations) {
            if (i < 0) {
                LogUtils.requireFailed("Use both shaders created by LutShaders");
                return;
            }
        }
        // The program and locations are stored only after every check passes, so onDrawArraysPre
        // never sees a partial setup.
        lutFilter.lutSize = program;
        lutFilter.lutData = locations;
        lutFilter.setEffect(this.lutOrigin);
        lutFilter.setIntensity(this.intensity);
    }

    public final LutFilter lutLoader;
    public final LutShaders lutShaders;
    public String lutOrigin;
}
