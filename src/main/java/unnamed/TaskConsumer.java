/*
 * Lets one Consumer2 class serve many call sites: the kind byte decides how accept casts the
 * stored target and the incoming value, and what it does with them. Branches apply a Typeface to a
 * view, forward a value to a callback, future or channel, and start coroutines for album loading
 * or drawing. Others open an editor for a selected media file or report that a surface or encoder
 * surface can be let go.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.GLES20;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralbenex.album.datasource.bean.MediaFile;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.camera.core.ImageProcessor;

/**
 * Consumer that hands the accepted value to its target; the kind selects what is done with it.
 */
public final class TaskConsumer implements Consumer2 {
    /**
     * Set once in the constructor. The target must have the type its branch casts to, or accept
     * throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public TaskConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                AppCompatButton.a((AppCompatButton) this.target, (Typeface) obj);
                return;
            case 1:
                TypefaceTextView.applyTypeface((TypefaceTextView) this.target, (Typeface) obj);
                return;
            case 2:
                AppCompatTextView.h((AppCompatTextView) this.target, (Typeface) obj);
                return;
            case 3:
                EraserRouteManager routeManager = (EraserRouteManager) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // false does nothing; true activates the route chosen by the current
                // routeTypeState value.
                if (booleanValue) {
                    routeManager.getClass();
                    routeManager.getRoute(routeManager.routeTypeState.getIntValue()).activate();
                    return;
                }
                return;
            // Case 4 (the face-beauty filter's SDK start result) is FaceUnityStart.
            case 5:
                Function1 function1 = (Function1) this.target;
                // A null value throws NullPointerException here, before the callback runs.
                obj.getClass();
                function1.invoke((MediaFile) obj);
                return;
            case 6:
                PhotoAlbumFragment photoAlbumFragment = (PhotoAlbumFragment) this.target;
                List list = (List) obj;
                list.getClass();
                // Nothing happens until artistState is set. After that, the list is processed in a
                // coroutine tied to the view's lifecycle, and PhotoLoadCallback runs when it
                // completes, fails or is cancelled.
                if (photoAlbumFragment.artistState != null) {
                    LogUtils.error("test_", list.size());
                    var viewLifecycleOwner = photoAlbumFragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask4(photoAlbumFragment, list, null, (byte) 16)).invokeOnCompletion(new PhotoLoadCallback(photoAlbumFragment, (byte) 0));
                    return;
                }
                return;
            case 7:
                PullLongLegsTouchProxy pullLongLegsTouchProxy = (PullLongLegsTouchProxy) this.target;
                Throwable error = (Throwable) obj;
                // The GL query runs only while the cached limit is not positive. The result is
                // stored minus 20, so 4096 becomes 4076.
                int textureLimit = pullLongLegsTouchProxy.maxStrengthPx;
                if (textureLimit <= 0) {
                    try {
                        int[] values = new int[1];
                        // 3379 = GL_MAX_TEXTURE_SIZE
                        GLES20.glGetIntegerv(3379, values, 0);
                        ImageProcessor.checkGlError();
                        textureLimit = values[0] - 20;
                        pullLongLegsTouchProxy.maxStrengthPx = textureLimit;
                    } catch (Exception e) {
                        LogUtils.error("PullLongLegsTouchDrawProxy", "initMaxTextureSize: Failed to get max texture size", e);
                    }
                }
                BuildersKt.launch(pullLongLegsTouchProxy.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrawProxyTask(pullLongLegsTouchProxy, null, (byte) 2));
                return;
            case 8:
                MediaSelectionManager selectionManager = (MediaSelectionManager) this.target;
                MediaFile mediaFile = (MediaFile) obj;
                mediaFile.getClass();
                try {
                    MainFragment host = selectionManager.host;
                    Uri uri = mediaFile.getUri();
                    // Video files go straight to openPhotoEditor, while other media are opened
                    // through runWhenReady with an OpenPhotoFunction.
                    boolean isVideo = Boolean.valueOf(mediaFile.getMediaType() == MediaType.VIDEO);
                    uri.getClass();
                    if (isVideo) {
                        MainFragment.openPhotoEditor(host, uri, false, 0, null, 12);
                    } else {
                        host.runWhenReady(new OpenPhotoFunction(0, host, uri, null, false), true);
                    }
                    return;
                } catch (Exception e2) {
                    FeatureFlags2.logError(null, e2);
                    return;
                }
            case 9:
                Map map = (Map) this.target;
                ModeCallback modeCallback = (ModeCallback) obj;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each entry's delta is the owner position minus the key's offset, negated for
                    // inverted keys, then converted. For example, owner 10 and offset 3 on an
                    // inverted key gives -7 before SpanUtils.convert.
                    int delta = modeCallback.owner - ((ItemKey) entry.getKey()).offset;
                    if (((ItemKey) entry.getKey()).inverted) {
                        delta = -delta;
                    }
                    int converted = SpanUtils.convert(delta);
                    ItemValue holder = (ItemValue) entry.getValue();
                    holder.getClass();
                    Dispatcher.post(new DispatchTask(holder, converted, -1, (byte) 4));
                }
                return;
            case 10:
                SurfaceCallback surfaceCallback = (SurfaceCallback) this.target;
                SurfaceResult result = (SurfaceResult) obj;
                CrashReporting.debug("SurfaceViewImpl", "Safe to release surface.");
                // The surface result is only logged. A null callback is allowed and just skips the
                // release notice.
                if (surfaceCallback != null) {
                    surfaceCallback.onSurfaceReleased();
                    return;
                }
                return;
            // Completes the future with the surface result.
            case 11:
                ((ManagedFuture) this.target).setValue((SurfaceResult) obj);
                return;
            case 12:
                VideoEncoderSession session = (VideoEncoderSession) this.target;
                SurfaceResult result2 = (SurfaceResult) obj;
                CrashReporting.debug("VideoEncoderSession", "Surface can be closed: " + result2.surface);
                session.e = null;
                session.k.b(session.d);
                session.a();
                return;
            // Any kind without its own case lands here, including 4 and negative values. The
            // target must then be a ChannelHolder2 and the value a WindowLayoutInfo2.
            default:
                ((ChannelHolder2) this.target).update((WindowLayoutInfo2) obj);
                return;
        }
    }
}
