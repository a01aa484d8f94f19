package unnamed;

import android.opengl.GLES20;

import androidx.collection.ObjectList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function3;

/**
 * The facial-remodeling filter's per-face composer (FacialRemodelingFilter, made on first local
 * draw; DispatchTask's kind 16). It keeps the face
 * mask the filter builds (its key, bytes and texture), a face renderer for the global pass and one
 * for each face with its own parameters. The renderers draw through the face SDK, a stand-in here
 * (FaceRenderer). The global pass draws the photo with the global parameters. The local pass draws
 * each active face's parameters over it, in face order.
 */
public final class LocalComposer {
    public final BeautyRenderStage stage;
    /** The filter's plain draw of a texture into the current framebuffer (drawPassthrough). */
    public final Function3 drawToFramebuffer;
    public final Lazy renderer;
    public final Lazy rendererMap;
    public boolean cached;
    public ParamKey cacheParams;
    public byte[] cacheParamBytes;
    public int cachedTexture = -1;
    public int cachedWidth;
    public int cachedHeight;
    public boolean active;

    public LocalComposer(BeautyRenderStage stage, Function3 drawToFramebuffer) {
        this.stage = stage;
        this.drawToFramebuffer = drawToFramebuffer;
        this.renderer = LazyKt.lazy(LazyThreadSafetyMode.NONE, FaceRenderer::new);
        this.rendererMap = LazyKt.lazy(LazyThreadSafetyMode.NONE, HashMap::new);
    }

    public int renderGlobal(int textureId, BeautyParams params, FaceRenderer renderer, int width, int height) {
        return renderer.render(textureId, params, width, height);
    }

    public int renderLocal(int textureId, BeautyParams params, ObjectList activeParams, int width, int height) {
        int texture = renderGlobal(textureId, params, (FaceRenderer) this.renderer.getValue(), width, height);
        Map renderers = (Map) this.rendererMap.getValue();
        for (int i = 0; i < activeParams._size; i++) {
            SingleFaceParams face = (SingleFaceParams) activeParams.get(i);
            FaceRenderer faceRenderer = (FaceRenderer) renderers.get(face.faceIndex);
            if (faceRenderer == null) {
                faceRenderer = new FaceRenderer();
                renderers.put(face.faceIndex, faceRenderer);
            }
            texture = faceRenderer.render(texture, face.params, width, height);
        }
        return texture;
    }

    /** Every renderer made so far starts again from its parameters. */
    public void invalidateAll() {
        if (this.renderer.isInitialized()) {
            ((FaceRenderer) this.renderer.getValue()).reset();
        }
        if (this.rendererMap.isInitialized()) {
            for (Object faceRenderer : ((Map) this.rendererMap.getValue()).values()) {
                ((FaceRenderer) faceRenderer).reset();
            }
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public static void restoreGlState(int[] framebuffer, int[] viewport) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
    }

    /**
     * The face mask, one byte a mask pixel, row by row: 0 outside every face, a face's mark inside
     * its region (a later region over an earlier one).
     */
    public static byte[] buildParamBytes(ParamKey key) {
        byte[] mask = new byte[key.maskWidth * key.maskHeight];
        for (Object item : (List) key.regions) {
            PixelRegion region = (PixelRegion) item;
            for (int y = region.top; y < region.bottom; y++) {
                for (int x = region.left; x < region.right; x++) {
                    mask[y * key.maskWidth + x] = (byte) region.markColor;
                }
            }
        }
        return mask;
    }
}
