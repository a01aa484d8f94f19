/*
 * Holds GL texture and framebuffer names together with their pixel size, and deletes both GL
 * objects when released.
 */
package unnamed;

import android.opengl.GLES20;

public final class GlTextureHandles
{
    public final int textureId;
    public final int framebufferId;
    public final int widthPx;
    public final int heightPx;
    
    public GlTextureHandles(final int textureId, final int framebufferId, final int width, final int height) {
        this.textureId = textureId;
        this.framebufferId = framebufferId;
        this.widthPx = width;
        this.heightPx = height;
    }
    
    public final void release() {
        final int textureId = this.textureId;
        // -1 marks a handle that was never created, so its deletion is skipped. Each deletion is
        // followed by an error check. GLES calls need the owning GL context current on the calling
        // thread.
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, new int[] { textureId }, 0);
            FramebufferUtils.checkError();
        }
        final int framebufferId = this.framebufferId;
        if (framebufferId != -1) {
            GLES20.glDeleteFramebuffers(1, new int[] { framebufferId }, 0);
            FramebufferUtils.checkError();
        }
    }
}
