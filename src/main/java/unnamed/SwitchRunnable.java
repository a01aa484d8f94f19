/*
 * Holds a target, an argument and a one-byte opcode, and when run casts the target and argument to
 * the types that opcode expects and performs one fixed action with them. The actions are
 * unrelated: completing or failing capture requests, notifying result callbacks, updating
 * mask-overlay render state and its GL texture, releasing latches after work, forwarding SDK
 * listener messages, repeating a view's shake animation, and wiring GPU surface processors. All
 * state lives in the target and argument objects; this class keeps only the three final fields. A
 * wrong pairing of opcode and object types fails with a ClassCastException when run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.View;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ProcessingException;
import androidx.media3.common.util.GlUtil;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.widget.colorpicker.widget.SuffixEditText;
import com.ralbenex.usercenter.databinding.FragmentRegisterBinding;
import com.zalnero.removal.R;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.Continuation;

// Runs one of several deferred actions, selected by opcode, on a target with one argument.
public final class SwitchRunnable implements Runnable {
    /**
     * Only 0 to 28 (17 is SkinToneUniforms) have their own branch; any other byte,
     * including negative values, takes the default branch.
     */
    public final byte opcode;
    /**
     * Object the selected action operates on; its expected type depends on opcode.
     */
    public final Object target;
    /**
     * Second input of the action; its type also depends on opcode.
     */
    public final Object argument;

    public SwitchRunnable(Object target, Object argument, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    final public void run() {
        // Each case returns after its action, so exactly one branch runs per call.
        switch (opcode) {
            case 0: {
                ProcessingRequest request = (ProcessingRequest) target;
                TypedDelegate result = (TypedDelegate) argument;
                CrashReporting.info("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + request.requestId);
                final RequestControl requestControl = request.requestControl;
                ThreadChecks.assertMainThread();
                // The done flag makes completion happen at most once: a result arriving after
                // completion or failure is dropped.
                if (!requestControl.done) {
                    // Fails if the capture-state future has not finished, enforcing that image
                    // capture is reported before the final result.
                    StateChecks.requireTrueOrFail("onImageCaptured() must be called before onFinalResult()", requestControl.captureState.future.isDone());
                    requestControl.markComplete();
                    final ResultCompleter completer = requestControl.request.callback;
                    Objects.requireNonNull(result);
                    Uri uri = (Uri) result.delegate;
                    Continuation completer2 = completer.continuation;
                    // A missing URI still resumes the continuation, but with a Failure wrapping a
                    // NullPointerException, so the waiting coroutine never hangs.
                    if (uri == null) {
                        final NullPointerException exception = new NullPointerException("result uri is null!");
                        final Failure failure = new Failure(exception);
                        completer2.resumeWith(new Result2(failure));
                    } else {
                        completer2.resumeWith(new Result2(uri));
                    }
                }
                return;
            }
            case 1: {
                ProcessingRequest request = (ProcessingRequest) target;
                ImageCaptureException exception = (ImageCaptureException) argument;
                CrashReporting.warn("ProcessingRequest", "onProcessFailure: request ID = " + request.requestId, exception);
                RequestControl requestControl = request.requestControl;
                ThreadChecks.assertMainThread();
                // Same once-only guard and ordering check as case 0, but the callback is failed
                // with the capture exception instead of resumed with a URI.
                if (!requestControl.done) {
                    StateChecks.requireTrueOrFail("onImageCaptured() must be called before onFinalResult()", requestControl.captureState.future.isDone());
                    requestControl.markComplete();
                    ThreadChecks.assertMainThread();
                    requestControl.request.callback.fail(exception);
                }
                return;
            }
            case 2: {
                Processor processor = (Processor) target;
                ValueSource3 result = (ValueSource3) argument;
                ArrayList copy;
                // Callbacks are copied under the lock and invoked outside it, so a callback may
                // add or remove callbacks without holding the lock or disturbing this loop.
                synchronized (processor.lock) {
                    copy = new ArrayList(processor.callbacks);
                }
                for (ResultCallback4 callback : (ArrayList<ResultCallback4>) copy) {
                    // Every callback gets the same result; the second argument is always false
                    // here.
                    callback.onResult(result, false);
                }
                return;
            }
            case 3: {
                RequestDispatcher dispatcher = (RequestDispatcher) target;
                TimeBase request = (TimeBase) argument;
                dispatcher.dispatch(request);
                return;
            }
            case 4: {
                MaskOverlayRenderer renderer = (MaskOverlayRenderer) target;
                TouchListener listener = (TouchListener) argument;
                renderer.touchListener = listener;
                return;
            }
            case 5: {
                MaskOverlayRenderer renderer = (MaskOverlayRenderer) target;
                Bitmap newMask = (Bitmap) argument;
                try {
                    // Any GL error left over from earlier calls is logged and dropped, so the
                    // checks below report only errors from this upload.
                    FramebufferUtils.checkGlError();
                } catch (GlUtil.GlException e) {
                    Log.e("GL", "OpenGL error ignored", e);
                }
                try {
                    // -1 marks that no mask texture exists yet; otherwise the old texture is
                    // deleted before a new one is generated.
                    if (renderer.maskTexture != -1) {
                        GLES20.glDeleteTextures(1, new int[]{renderer.maskTexture}, 0);
                        FramebufferUtils.checkGlError();
                    }
                    int[] textures = new int[1];
                    GLES20.glGenTextures(1, textures, 0);
                    FramebufferUtils.checkGlError();
                    int newTexture = textures[0];
                    // The bitmap size is checked before upload so an oversized mask fails before
                    // texImage2D.
                    FramebufferUtils.checkTextureSize(newMask.getWidth(), newMask.getHeight());
                    FramebufferUtils.bindTexture(GLES20.GL_TEXTURE_2D, newTexture, GLES20.GL_LINEAR);
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, newMask, 0);
                    FramebufferUtils.checkGlError();
                    // Texture id and size are stored only after the upload and its error check
                    // pass; a GL error instead surfaces as an IllegalStateException.
                    renderer.maskTexture = newTexture;
                    renderer.maskSize = new Size(newMask.getWidth(), newMask.getHeight());
                } catch (GlUtil.GlException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 6: {
                MaskOverlayRenderer renderer = (MaskOverlayRenderer) target;
                RectF newKeepRect = (RectF) argument;
                // Copies the rectangle's values into the existing keepRect rather than keeping the
                // caller's instance.
                renderer.keepRect.set(newKeepRect);
                return;
            }
            case 7: {
                MaskOverlayRenderer renderer = (MaskOverlayRenderer) target;
                Consumer2 bmChangedListener = (Consumer2) argument;
                // The first listener is stored directly; later ones are combined with the current
                // listener in a BitmapLoadTask2 (opcode 4), so repeated calls build a chain rather
                // than replacing earlier listeners.
                renderer.bitmapChangedListener = (renderer.bitmapChangedListener != null) ? new BitmapLoadTask2(renderer.bitmapChangedListener, bmChangedListener, (byte) 4) : bmChangedListener;
                return;
            }
            case 8: {
                MaskOverlayRenderer renderer = (MaskOverlayRenderer) target;
                FloatHolder val = (FloatHolder) argument;
                // Takes the float from the holder when the action runs, not when it was created.
                renderer.strength = val.value;
                return;
            }
            case 9: {
                Executor executor = (Executor) target;
                Runnable command = (Runnable) argument;
                executor.execute(command);
                return;
            }
            case 10: {
                ScrollController scroller = (ScrollController) target;
                FragmentRegisterBinding binding = (FragmentRegisterBinding) argument;
                // formLayout's top is read at run time, after layout, and passed as the second
                // scroll argument with the others zero.
                scroller.scroll(0, binding.formLayout.getTop(), 0, 0);
                return;
            }
            case 11: {
                UploadJob job = (UploadJob) target;
                CountDownLatch latch = (CountDownLatch) argument;
                try {
                    final TransportContextRef transportContext = job.transportContext;
                    TaskPriority priority = TaskPriority.HIGHEST;
                    // The event context is re-prioritised to HIGHEST before being handed to the
                    // uploader with a second argument of 1.
                    EventRecord eventRecord = transportContext.context.withPriority(priority);
                    TransportRuntime.getInstance().uploader.upload(eventRecord, 1);
                } catch (Exception e) {
                    // upload failures are ignored; the latch is released either way
                }
                // Counting down on every path lets a thread waiting on the latch continue even
                // when the upload throws.
                latch.countDown();
                return;
            }
            case 12: {
                FontRequestCallback callback = (FontRequestCallback) target;
                Typeface typeface = (Typeface) argument;
                callback.onTypeface(typeface);
                return;
            }
            case 13: {
                InitializationListener listener = (InitializationListener) target;
                String message = (String) argument;
                // Passes the listener and message to SdkProperties.c; case 14 does the same
                // through SdkProperties.b for the other listener type.
                SdkProperties.c(listener, message);
                return;
            }
            case 14: {
                IUnityAdsInitializationListener listener = (IUnityAdsInitializationListener) target;
                String message = (String) argument;
                SdkProperties.b(listener, message);
                return;
            }
            case 15: {
                View view = (View) target;
                ShakeAction action = (ShakeAction) argument;
                // While visible, the action is posted again after 1125 ms on the animation
                // timeline, so the shake repeats until the view is hidden.
                if (view.getVisibility() == View.VISIBLE) {
                    view.postOnAnimationDelayed(action, 1125);
                } else {
                    // Once hidden, the loop is stopped: the running animation is cancelled, the
                    // offset reset to 0, and the Runnable stored under the shake tag is removed
                    // and the tag cleared.
                    view.animate().cancel();
                    view.setTranslationX(0.0f);
                    Object tag = view.getTag(R.id.shake_anim_action);
                    view.removeCallbacks(tag instanceof Runnable ? (Runnable) tag : null);
                    view.setTag(R.id.shake_anim_action, null);
                }
                return;
            }
            case 16: {
                final Function1 function = (Function1) target;
                DirtyFlags flag = (DirtyFlags) argument;
                // Calls the function with the DirtyFlags argument and ignores its return value.
                function.invoke(flag);
                return;
            }
            case 18: {
                androidx.fragment.app.e controller = (androidx.fragment.app.e) target;
                androidx.fragment.app.u fragment = (androidx.fragment.app.u) argument;
                // Removes the argument from both collections b and c of the target.
                controller.b.remove(fragment);
                controller.c.remove(fragment);
                return;
            }
            case 19: {
                final SparseArray factories = (SparseArray) target;
                MutableIntState argument = (MutableIntState) this.argument;
                // The counter is incremented before the functions run, so the logged value already
                // counts this call; for example, 2 becomes 3 and is logged as 3.
                argument.setIntValue(argument.getIntValue() + 1);
                LogUtils.log("onConnected modelTag:" + argument.getIntValue());
                // A single try surrounds the loop, so an exception from one function is logged and
                // the functions after it in the array are skipped.
                try {
                    for (int i = 0; i < factories.size(); i++) {
                        ((Function0) factories.valueAt(i)).invoke();
                    }
                } catch (Exception e) {
                    LogUtils.log(e);
                }
                return;
            }
            case 20: {
                SuffixEditText editText = (SuffixEditText) target;
                String s = (String) argument;
                editText.setSuffix(s);
                return;
            }
            case 21: {
                final InputSurfaceRequest surfaceRequest = (InputSurfaceRequest) target;
                final AtomicReference<Consumer2> surfaceRequestConsumerRef = (AtomicReference<Consumer2>) argument;
                // The consumer is read from the reference when the action runs, so the one set
                // most recently receives the wrapped request.
                surfaceRequestConsumerRef.get().accept(new SurfaceRequestEvent(surfaceRequest));
                return;
            }
            case 22: {
                VariantHolder holder = (VariantHolder) target;
                OutputSurface output = (OutputSurface) argument;
                // Failure to create the output surface is logged and also passed to the camera
                // view held as tertiary, so the view can react to it.
                try {
                    ((GpuSurfaceProcessor) holder.primary).createOutputSurface(output);
                } catch (ProcessingException e) {
                    CrashReporting.error("SurfaceProcessor", "Failed to setup SurfaceProcessor input.", e);
                    ((BeautyCameraXView) holder.tertiary).accept(e);
                }
                return;
            }
            case 23: {
                VariantHolder holder = (VariantHolder) target;
                InputSurfaceRequest input = (InputSurfaceRequest) argument;
                // Same error path as case 22, for adding the input surface instead.
                try {
                    ((GpuSurfaceProcessor) holder.primary).addInputSurface(input);
                } catch (ProcessingException e) {
                    CrashReporting.error("SurfaceProcessor", "Failed to setup SurfaceProcessor output.", e);
                    ((BeautyCameraXView) holder.tertiary).accept(e);
                }
                return;
            }
            case 24: {
                TTAppEventLogger logger = (TTAppEventLogger) target;
                TTAppEventLogger.FlushReason flushReason = (TTAppEventLogger.FlushReason) argument;
                // Forwards the logger and flush reason to the static TTAppEventLogger.i.
                TTAppEventLogger.i(logger, flushReason);
                return;
            }
            case 25: {
                CallbackTarget owner = (CallbackTarget) target;
                RequestControl callback = (RequestControl) argument;
                // Drops the request control from the owner's pending set; removing one that is
                // absent leaves the set unchanged.
                owner.pendingRequests.remove(callback);
                return;
            }
            case 26: {
                OutputSurfaceHolder outputHolder = (OutputSurfaceHolder) target;
                OutputSurface output = (OutputSurface) argument;
                OutputSurface original = outputHolder.output;
                // The output is cleared only if it is the same instance as the one given, so a
                // newer output set since is kept.
                if (original != null && original == output) {
                    outputHolder.output = null;
                    outputHolder.surface = null;
                }
                // The pending handle is cancelled and cleared whether or not the output matched.
                PendingHandle identifier = outputHolder.pendingHandle;
                if (identifier != null) {
                    identifier.cancel();
                    outputHolder.pendingHandle = null;
                }
                return;
            }
            case 27: {
                final AdRef acquire1 = (AdRef) target;
                AdRef acquire2 = (AdRef) argument;
                // Both handles are cancelled with a null cause; the two AdRef objects are
                // otherwise left as they are.
                ProductListKt.cancel((JobHandle) acquire1.handle, null);
                ProductListKt.cancel((JobHandle) acquire2.handle, null);
                return;
            }
            case 28: {
                final TaskRunnable4 runnable = (TaskRunnable4) target;
                CountDownLatch latch = (CountDownLatch) argument;
                // The finally block releases the latch even if run() throws; the exception still
                // propagates to the caller.
                try {
                    runnable.run();
                } finally {
                    latch.countDown();
                }
                return;
            }
            default: {
                // Any opcode without its own case lands here: the source is passed to the
                // pipeline's secondary holder with a value of 3.
                final ModelPipeline modelPipeline = (ModelPipeline) target;
                final SourceHolder source = (SourceHolder) argument;
                ((TaggedHolder3) modelPipeline.secondaryRef).postDelayedTask(source, 3);
            }
        }
    }
}
