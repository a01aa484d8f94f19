/*
 * Kotlin function reference for PlayerImpl.setVideoSurfaceView that runs its body directly on the
 * player. Arity 2 counts the player receiver and the SurfaceView argument. A null view clears the
 * video output; otherwise the view's holder becomes the player's surface source. The surface and
 * video size are then set from that holder's current state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function2;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class SurfaceViewBinder extends FunctionReference implements Function2 {
    public static final SurfaceViewBinder INSTANCE = new SurfaceViewBinder(2, PlayerImpl.class, "setVideoSurfaceView",
            "setVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);

    public SurfaceViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        PlayerImpl playerImpl = (PlayerImpl) receiver;
        SurfaceView surfaceView = (SurfaceView) argument;
        // The thread check runs before the holder is read and again before player state changes.
        playerImpl.verifyApplicationThread();
        SurfaceHolder holder;
        if (surfaceView == null) {
            holder = null;
        } else {
            holder = surfaceView.getHolder();
        }
        playerImpl.verifyApplicationThread();
        if (holder == null) {
            playerImpl.clearVideoOutput();
        } else {
            // Callbacks from any previous holder are removed before the new holder is recorded and
            // registered.
            playerImpl.removeSurfaceCallbacks();
            playerImpl.surfaceHolderSet = true;
            playerImpl.videoSurfaceHolder = holder;
            holder.addCallback(playerImpl.videoSurfaceCallback);
            Surface videoOutputSurface = holder.getSurface();
            // A surface that is missing or not yet valid is not used now; the player gets a null
            // surface and a 0 by 0 size.
            if (videoOutputSurface != null && videoOutputSurface.isValid()) {
                playerImpl.setVideoSurface(videoOutputSurface);
                Rect videoSurfaceFrame = holder.getSurfaceFrame();
                // The size comes from the holder's current surface frame; a 1920 by 1080 frame
                // reports 1920 and 1080.
                playerImpl.updateVideoSize(videoSurfaceFrame.width(), videoSurfaceFrame.height());
            } else {
                playerImpl.setVideoSurface(null);
                playerImpl.updateVideoSize(0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
