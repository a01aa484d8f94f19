package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * GL plumbing (the LUT filter's texture store,
 * LutFilter and LutImageFilter): makes RGBA textures with plain GLES20 calls, linear and clamped,
 * and deletes them. The constructor's two arguments (the callers pass null and 7) are not read.
 * Members are the ones the app calls.
 */
public final class TexturePool {
    private final List<Texture2> textures = new ArrayList<>();

    public TexturePool(Object owner, int flags) {
    }

    public Texture2 createTexture(int width, int height, byte[] rgba) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(rgba));
        Texture2 texture = new Texture2(ids[0]);
        textures.add(texture);
        return texture;
    }

    public void releaseTexture(Texture2 texture) {
        if (textures.remove(texture)) {
            GLES20.glDeleteTextures(1, new int[]{texture.textureId}, 0);
        }
    }

    /** Deletes every texture made here; the flag (the callers pass false) is not read. */
    public void releaseAll(boolean keep) {
        for (Texture2 texture : new ArrayList<>(textures)) {
            releaseTexture(texture);
        }
    }
}
