/*
 * One adapter object implements many callback interfaces. Each callback casts the stored target to
 * the type it needs and forwards the call to it. The kind byte picks a branch only in apply,
 * invoke, onResult and onActivityResult; every other method ignores it. Both fields are final and
 * set once in the constructor, so the object keeps no other state between calls.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.ralbenex.album.GalleryActivity;
import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.ralbenex.photorecover.databinding.FragmentOldPhotoRecoverBinding;

import java.util.concurrent.ScheduledExecutorService;

import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Shared callback implementation; {@link #kind} selects the behaviour of callbacks that have several variants.
 */
public final class CallbackAdapter3 implements InsetsListener, ActivityResultHandler, FloatBinaryOperator,
        CoroutineConflateCycleTask.TaskListener, AsyncTransform, StateListener, CommitContentListener, ZoomListener,
        ResultSink, TimeMapper, SurfaceCountListener, StyleSource, ItemConsumer, PayloadConsumer, ErrorCallback,
        TouchListener {
    /**
     * Chooses the branch in the multi-variant callbacks; a value with no case of its own falls
     * through to that method's default branch.
     */
    public final byte kind;
    /**
     * Cast to a different type in each method, so a target of the wrong type fails with
     * ClassCastException only when that callback runs.
     */
    public final Object target;

    public CallbackAdapter3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object attachCompleter(CompletionHandle completer) {
        // Posts a TaskRunnable (kind 10) that joins the task and completer to the main-thread
        // executor. It returns a label made from the task's string and the uptime at the moment of
        // posting.
        FetchTask task = (FetchTask) this.target;
        ScheduledExecutorService service = MainExecutors.mainThreadExecutor();
        TaskRunnable runnable = new TaskRunnable(task, completer, (byte) 10);
        ((HandlerScheduledExecutor) service).execute(runnable);
        return task + " [fetch@" + SystemClock.uptimeMillis() + "]";
    }

    @Override
    public float apply2(float x, float y) {
        FloatBinaryOperator[] operators = (FloatBinaryOperator[]) this.target;
        // With no operators there is nothing to take the maximum of, so the empty-input
        // precondition fires; the 0 return is reached only if throwEmpty returns.
        if (operators.length == 0) {
            Preconditions.throwEmpty();
            return 0.0F;
        }

        // Returns the largest result over all operators for the same (x, y); for example, results
        // 1.5, 3.0 and 2.0 give 3.0. Math.max propagates NaN, so one NaN result makes the whole
        // result NaN.
        float max = operators[0].apply2(x, y);
        int length = operators.length;
        int i = 1;
        int last = length - 1;
        // With one operator, last is 0 and the loop is skipped; otherwise i runs from 1 through
        // last inclusive.
        if (1 <= last) {
            while (true) {
                max = Math.max(max, operators[i].apply2(x, y));
                if (i == last) {
                    break;
                }

                ++i;
            }
        }

        return max;
    }

    @Override
    public Future2 apply(Object o) {
        byte kindCopy = kind;
        Object target = this.target;
        // Kind 14 hands the input to the lambda; any other kind ignores the input and returns the
        // provider delegate's future.
        switch (kindCopy) {
            case 14:
                DispatchLambda7 function = (DispatchLambda7) target;
                return (Future2) function.invoke(o);
            default:
                FutureProvider provider = (FutureProvider) target;
                // The cast passes only for null or a Void, so any other argument fails here.
                Void ignored = (Void) o;
                return provider.delegate.getFuture();
        }
    }

    public void onPinchZoom(ComposeUtils5 gesture) {
        CameraViewHost host = (CameraViewHost) this.target;
        // Only Opacity gestures carry a scale; other gestures and a missing controller are
        // ignored.
        if (gesture instanceof Opacity) {
            CameraZoomController camera = host.controller;
            if (camera != null) {
                float scale = ((Opacity) gesture).value;
                if (!camera.isAttached()) {
                    CrashReporting.warn("CameraController", "Use cases not attached to camera.");
                } else if (!camera.pinchToZoomEnabled) {
                    CrashReporting.debug("CameraController", "Pinch to zoom disabled.");
                } else {
                    CrashReporting.debug("CameraController", "Pinch to zoom with scale: " + scale);
                    // The zoom state is read and changed only after confirming the main thread.
                    Threads.checkMainThread();
                    ZoomValue value = (ZoomValue) camera.zoomState.getValue();
                    if (value != null) {
                        // pinch scale is amplified two-fold in both directions
                        float clamped;
                        if (scale > 1.0F) {
                            clamped = MathUtils2.scaleOffset(scale, 1.0F, 2.0F, 1.0F);
                        } else {
                            // A shrinking scale doubles its distance from 1: 0.8 gives 0.6, and
                            // 0.4 gives -0.2, which the clamp below pulls up to the minimum ratio.
                            clamped = 1.0F - (1.0F - scale) * 2.0F;
                        }

                        // New ratio = current ratio × adjusted factor, clamped to [minZoomRatio,
                        // maxZoomRatio]; for example, current 2.0 and scale 0.8 give 1.2, which is
                        // kept if it lies in range.
                        float min = Math.min(Math.max(value.getZoomRatio() * clamped, value.minZoomRatio), value.maxZoomRatio);
                        camera.setZoomRatio(min);
                    }
                }
            }
        }
    }

    @Override
    public boolean commitContent(TaggedHolder holder, int flags, Bundle bundle) {
        ContentReceiverView host = (ContentReceiverView) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and above, flag bit 1 asks for permission first; if requestPermission throws,
        // the content is rejected with false.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoSource) holder.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable contentInfo = (Parcelable) ((ContentInfoSource) holder.impl).getContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The bundle is copied before the content info is added, so the caller's bundle is
                // left unchanged.
                bundle = new Bundle(bundle);
            }

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        ContentInfoSource source = (ContentInfoSource) holder.impl;
        ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and above use the platform content-info builder; older versions fill the legacy
        // builder's clip and source fields directly.
        if (sdk >= 31) {
            builder = new PlatformContentInfoBuilder(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacy = new LegacyContentInfoBuilder();
            legacy.clip = clipData;
            legacy.source = 2;
            builder = legacy;
        }

        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when receiveContent returns null.
        return ViewHelperCache.receiveContent(host, builder.build()) == null;
    }

    @Override
    public void invoke(Object o) {
        byte kindCopy = kind;
        Object target = this.target;
        // Applies the target to the builder: kind 0 sets the codec, kind 1 sets the option taken
        // from the listener's owner, and any other kind sets the source config.
        switch (kindCopy) {
            case 0:
                CodecConfig codec = (CodecConfig) target;
                ConfigBuilder builder = (ConfigBuilder) o;
                builder.withCodec(codec);
                return;
            case 1:
                Listener5 listener = (Listener5) target;
                ConfigBuilder builder1 = (ConfigBuilder) o;
                builder1.withOption(listener.owner.option);
                return;
            default:
                SourceConfig sourceConfig = (SourceConfig) target;
                ConfigBuilder builder2 = (ConfigBuilder) o;
                builder2.withSource(sourceConfig);
        }
    }

    @Override
    public AppWindowInsets applyInsets(View view, AppWindowInsets insets) {
        FragmentOldPhotoRecoverBinding binding = (FragmentOldPhotoRecoverBinding) this.target;
        // The root view takes the left, right and bottom insets, while the toolbar alone takes the
        // top inset, so the root keeps zero top padding and the toolbar sits below the top inset.
        // The insets are returned as received.
        EdgeInsets edge = insets.impl.getInsets(519);
        // Throws NullPointerException if no insets object was returned.
        edge.getClass();
        view.setPadding(edge.left, 0, edge.right, edge.bottom);
        binding.headBinding.toolbar.setPadding(0, edge.top, 0, 0);
        return insets;
    }

    @Override
    public void onTap(GmsNativeAd tapCoordinate) {
        TapCallback callback = (TapCallback) this.target;
        callback.invoke(tapCoordinate);
    }

    @Override
    public long clampFrame(long frame) {
        SampleTable host = (SampleTable) this.target;
        // Maps the input to a sample index as value × sampleRate / 1,000,000, clamped to [0,
        // sampleCount − 1]; for example, 500000 at 44100 gives 22050, which becomes 999 if
        // sampleCount is 1000.
        return Strings2.constrainValue(frame * host.sampleRate / 1000000L, 0L, host.sampleCount - 1L);
    }

    @Override
    public void onError(Throwable error, Point point, Size size) {
        AdRef ref = (AdRef) this.target;
        // Only the error is recorded; the point and size are dropped.
        ref.error = error;
    }

    @Override
    public void onResult(CoroutineConflateCycleTask.TaskResult result) {
        byte kindCopy = kind;
        Object target = this.target;
        switch (kindCopy) {
            // case 7 (the facial remodeling proxy's rendered bitmap) is BodyBeautifyFragment6.
            default:
                MakeupTouchDrawProxy makeupProxy = (MakeupTouchDrawProxy) target;
                result.getClass();
                // Only successful results are used: the bitmap is stored before requestRender so
                // the next frame draws it, and failed results leave the previous bitmap in place.
                if (result instanceof CoroutineConflateCycleTask.TaskSuccessResult) {
                    MakeupResult makeupResult = (MakeupResult) ((CoroutineConflateCycleTask.TaskSuccessResult) result).getResult();
                    makeupProxy.bitmap = makeupResult.output;
                    makeupProxy.host.requestRender();
                }
        }
    }

    @Override
    public void setZoomRatio(float ratio) {
        VideoRendererImpl host = (VideoRendererImpl) this.target;
        VideoFrameRateController frameRate = host.frameReleaseHelper.frameRateController;
        // The hint is reapplied only when it changes, but the operating rate is recomputed from
        // the input format on every call.
        if (frameRate.frameRateHint != ratio) {
            frameRate.frameRateHint = ratio;
            frameRate.applyFrameRate(false);
        }
        host.updateOperatingRate(host.inputFormat);
    }

    @Override
    public void postAt(long position, BitReader input) {
        CaptionReader host = (CaptionReader) this.target;
        Angle.consume(position, input, host.outputs);
    }

    @Override
    public void onLayoutResult(LayoutMeasurable result) {
        PhotoEraserFragment2 fragment = (PhotoEraserFragment2) this.target;
        PhotoEraserState state = (PhotoEraserState) fragment.content;
        // No content state means the eraser screen is not ready, so the layout result is ignored.
        if (state == null) {
            return;
        }
        // A ZoomableImageView result switches the overlay on; any other result switches it off.
        // Both paths then refresh the renderer if one exists, redraw the image and invalidate the
        // proxy view.
        if (result instanceof ZoomableImageView) {
            EraserViewModel model = fragment.getViewModel();
            ZoomableImageView imageView = model.getImageView();
            EraserOverlayState overlay = (EraserOverlayState) imageView.overlayState.getValue();
            overlay.active = true;
            OverlayRenderer renderer = overlay.getRenderer();
            if (renderer != null) {
                renderer.refresh();
            }
            imageView.redraw();
            ((FragmentPhotoEraserBinding) fragment.getBinding()).proxyView.invalidate();
            return;
        }
        EraserViewModel model = fragment.getViewModel();
        ZoomableImageView imageView = model.getImageView();
        EraserOverlayState overlay = (EraserOverlayState) imageView.overlayState.getValue();
        overlay.active = false;
        OverlayRenderer renderer = overlay.getRenderer();
        if (renderer != null) {
            renderer.refresh();
        }
        imageView.redraw();
        ((FragmentPhotoEraserBinding) fragment.getBinding()).proxyView.invalidate();
    }

    @Override
    public StyleParameter getStyle() {
        StyleData data = (StyleData) this.target;
        StyleParameter param = data.parameter;
        return param;
    }

    @Override
    public void onActivityResult(Object o) {
        byte kindCopy = kind;
        Object target = this.target;
        switch (kindCopy) {
            case 4: {
                ExportImageFragment2 fragment = (ExportImageFragment2) target;
                ActivityResult result = (ActivityResult) o;
                result.getClass();
                // Stops when the fragment has no activity, the activity is destroyed, or the
                // dispatcher blocks the support activity.
                if (fragment.getActivity() == null) {
                    return;
                }

                Activity activity = fragment.getActivity();
                if (activity != null && activity.isDestroyed()) {
                    return;
                }

                int loadState = LoadController.state;
                SupportActivity supportActivity = fragment.supportActivity;
                supportActivity.getClass();
                if (ServiceDispatcher.isBlocked(supportActivity)) {
                    return;
                }

                // When the config is enabled, the unlock action (kind 4) runs in the owner's
                // lifecycle coroutine scope; an UnlockManager that was never set throws instead.
                if (AppConfig.instance.isEnabled()) {
                    LifecycleHolder owner = fragment.supportActivity;
                    owner.getClass();
                    UnlockManager manager = UnlockManager.instance;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    try {
                        Coroutines.launch(LifecycleKt.getCoroutineScope(owner.getLifecycle()), null, null, new ActionSuspendLambda(manager, owner, null, null, (byte) 4), 3);
                    } catch (Exception ignored) {
                        // a failed launch is ignored
                    }
                }

                return;
            }
            default: {
                GalleryActivity activity = (GalleryActivity) target;
                ActivityResult result = (ActivityResult) o;
                int sResultCode = GalleryActivity.sResultCode;
                result.getClass();
                // Result code -1 is Activity.RESULT_OK: the pending action runs, if one is set,
                // and the finishing flag is cleared. Any other result closes the gallery.
                if (result.getResultCode() == -1) {
                    PendingCallback callback = activity.pendingAction;
                    if (callback != null) {
                        callback.invoke();
                    }
                    activity.finishing = false;
                    return;
                }

                activity.finish();
            }
        }
    }

    @Override
    public void onCountChanged(CameraSurfaceProvider surface) {
        SurfaceTracker host = (SurfaceTracker) this.target;
        // Only the counter increment is guarded by the host's lock; attach runs after the lock is
        // released.
        synchronized (host.lock) {
            ++host.count;
        }

        host.attach(surface);
    }
}
