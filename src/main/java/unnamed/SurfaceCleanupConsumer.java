/*
 * Releases a Surface and its SurfaceTexture when a FrameEvent arrives. Which constructor was used,
 * told apart only by argument order, fixes the release order.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceCleanupConsumer implements Consumer2 {
    public final SurfaceTexture texture;
    public final Surface surface;
    // 0 releases the surface first, 1 detaches and releases the texture first.
    public final byte kind;

    public SurfaceCleanupConsumer(Surface surface, SurfaceTexture surfaceTexture) {
        this.kind = (byte) 0;
        this.surface = surface;
        this.texture = surfaceTexture;
    }

    public SurfaceCleanupConsumer(SurfaceTexture surfaceTexture, Surface surface) {
        this.kind = (byte) 1;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        // The event is only cast, which throws ClassCastException for any other type.
        FrameEvent frameEvent = (FrameEvent) obj;
        switch (this.kind) {
            case 0:
                this.surface.release();
                this.texture.release();
                return;
            default:
                // The frame listener is cleared before release, so no new frame callback reaches a
                // texture being torn down.
                this.texture.setOnFrameAvailableListener(null);
                this.texture.release();
                this.surface.release();
                return;
        }
    }
}
