/*
 * Packs one deferred action into a Runnable: the type code picks which unrelated operation run
 * performs on the stored target and argument, and each operation casts them to the types it
 * expects. The actions include swapping GPU filters and shader programs, resuming continuations,
 * forwarding media metrics events, releasing surfaces, uploading a mask bitmap as a texture,
 * registering and answering connectivity broadcasts, building an external video texture with its
 * Surface, and delivering progress updates. The instance keeps no state beyond its three final
 * fields, so whoever creates it must pair each code with a target and argument of the matching
 * types, or run fails with a ClassCastException. The GL cases must run on a thread whose GL
 * context is current.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLES20;
import android.os.Build;
import android.view.Surface;

import com.ralbenex.commont.adapter.navigation.ControllerNavigationView;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;
import androidx.compose.runtime.MutableIntState;

public final class DispatchTask6 implements Runnable
{
   public final Object target;
   public final Object argument;
   /**
    * Selects the branch in run; codes 5 and 6, and any value above 28, fall to the default branch,
    * which treats target as a MutableHolder.
    */
   public final byte getType;

   public DispatchTask6(Object target, Object argument, byte type) {
      this.getType = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.getType) {
         case 0:
            ((FaceMakeupFilter) this.target).setFaces((ArrayList) this.argument);
            return;
         case 1: {
            GpuSurfaceProcessor processor = (GpuSurfaceProcessor) this.target;
            GPUImageFilter filter = (GPUImageFilter) this.argument;
            GpuRenderer renderer1 = processor.renderer;
            // The swap happens only when the new filter differs by equals, so reposting the filter
            // already in use does not destroy it; the old filter is destroyed before the reference
            // moves.
            if (!renderer1.filter.equals(filter)) {
               renderer1.filter.destroy();
               renderer1.filter = filter;
            }
            return;
         }
         case 2: {
            RenderState state = (RenderState) this.target;
            ShaderProgram p = (ShaderProgram) this.argument;
            // The old program is kept so it can be marked inactive and its GL program deleted
            // after the state points at the new one; the new program is then linked and made
            // current, so later draws use it.
            ShaderProgram formatBridge = state.program;
            state.program = p;
            formatBridge.active = false;
            GLES20.glDeleteProgram(formatBridge.programId);
            state.program.link();
            GLES20.glUseProgram(state.program.programId);
            return;
         }
         case 3:
            ((CancellableContinuation3) this.target).resumeWithValue((ResultValue) this.argument, Unit.INSTANCE);
            return;
         case 4: {
            InterceptorChain opException = (InterceptorChain) this.target;
            InterceptorChain other = (InterceptorChain) this.argument;
            // The first chain always proceeds; the second is optional, runs only when non-null,
            // and always runs after the first.
            opException.proceed();
            if (other != null) {
               other.proceed();
            }
            return;
         }
         case 7: {
            JobService self = (JobInfoSchedulerService) this.target;
            JobParameters params = (JobParameters) this.argument;
            int ignored = JobInfoSchedulerService.a;
            // Passing false tells the job scheduler not to reschedule this job.
            self.jobFinished(params, false);
            return;
         }
         case 8: {
            MultiTypeWrapper pair = (MultiTypeWrapper) this.target;
            TaskHolder holder = (TaskHolder) this.argument;
            Set<Class<?>> blockTypes = new HashSet<>();
            if (pair != null) {
               LinkedHashSet<Class<?>> aDefault = (LinkedHashSet<Class<?>>)pair.value;
               blockTypes.addAll(aDefault);
            }
            TaskState state = (TaskState) holder.state;
            return;
         }
         case 9: {
            AppServices services = (AppServices) this.target;
            Listener listener = (Listener) this.argument;
            // The listener is called only when the observable already holds a value; with no
            // value, nothing happens and the listener is not kept.
            ValueHolder initialized = (ValueHolder) ((BoolLiveData) services.observable).getValue();
            if (initialized != null) {
               listener.onSuccess(initialized.data);
            }
            return;
         }
         case 10: {
            AppServices services = (AppServices) this.target;
            ManagedFuture settable = (ManagedFuture) this.argument;
            ValueHolder initialized1 = (ValueHolder) ((BoolLiveData) services.observable).getValue();
            // Unlike case 9, an observable with no value completes the future with an
            // IllegalStateException instead of skipping it, so the waiter always gets a result.
            if (initialized1 == null) {
               settable.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
            } else {
               settable.setValue(initialized1.data);
            }
            return;
         }
         case 11: {
            // The listener is the entry's key, and the value delivered is the argument's data, not
            // the entry's own value.
            Map.Entry entry1 = (Map.Entry) this.target;
            ValueHolder value1 = (ValueHolder) this.argument;

           ((Listener) entry1.getKey()).onSuccess(value1.data);

            return;
         }
         case 12: {
            // Cases 12 through 16 each pass one media metrics object, unchanged, to the matching
            // PlaybackEventSink callback.
            PlaybackEventSink sink = (PlaybackEventSink) this.target;
            TrackChangeEvent event = (TrackChangeEvent) this.argument;
            sink.onTrackChangeEvent(event);
            return;
         }
         case 13: {
            PlaybackEventSink sink = (PlaybackEventSink) this.target;
            NetworkEvent event2 = (NetworkEvent) this.argument;
            sink.onNetworkEvent(event2);
            return;
         }
         case 14: {
            PlaybackEventSink sink = (PlaybackEventSink) this.target;
            PlaybackErrorEvent event22 = (PlaybackErrorEvent) this.argument;
            sink.onPlaybackErrorEvent(event22);
            return;
         }
         case 15: {
            PlaybackEventSink sink = (PlaybackEventSink) this.target;
            PlaybackMetrics metrics = (PlaybackMetrics) this.argument;
            sink.onPlaybackMetrics(metrics);
            return;
         }
         case 16: {
            PlaybackEventSink sink = (PlaybackEventSink) this.target;
            PlaybackStateEvent event3 = (PlaybackStateEvent) this.argument;
            sink.onPlaybackStateEvent(event3);
            return;
         }
         case 17: {
            ChannelHandler consumer = (ChannelHandler) this.target;
            ChannelEvent event11 = (ChannelEvent) this.argument;

           consumer.accept(event11);

            return;
         }
         case 18: {
            SessionHandle handle = (SessionHandle) this.target;
            SessionConsumer consumer = (SessionConsumer) this.argument;
            // The roles are reversed here: the target is the handle, and the argument is the
            // consumer that receives it.
            consumer.consume(handle);
            return;
         }
         case 19: {
            Surface surface = (Surface) this.target;
            SurfaceTexture texture = (SurfaceTexture) this.argument;

            // The Surface is released before the SurfaceTexture it was built on.
            surface.release();
            texture.release();

            return;
         }
         case 20: {
            RenderTarget renderTarget = (RenderTarget) this.target;
            Bitmap bitmap = (Bitmap) this.argument;
            // A value of -1 means there is no mask texture. Any existing texture is deleted first,
            // so replacing the mask frees the old GL texture. The id ends up as -1 unless a new
            // upload succeeds, so a null bitmap simply clears the mask.
            int maskTextureId = renderTarget.maskTextureId;
            int newTextureId = -1;
            if (maskTextureId != -1) {
               GLES20.glDeleteTextures(1, new int[]{maskTextureId}, 0);
            }
            Bitmap bitmap2 = null;
            if (bitmap != null) {
               // A recycled bitmap cannot be uploaded, so it is logged and the mask stays cleared.
               // A bitmap that is not ARGB_8888 is copied to a mutable ARGB_8888 bitmap and the
               // copy is uploaded, which leaves the caller's bitmap untouched.
               if (bitmap.isRecycled()) {
                  final String recycledMessage = "setMask: bitmap is recycled, using NO_TEXTURE";
                  final String recycledTag = "AdjustFilterCompat";
                  LogUtils.errorWithTag(recycledTag, recycledMessage);
                  bitmap2 = null;
               } else if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                  bitmap2 = bitmap;
               } else {
                  Bitmap bitmap5 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                  final String copyMessage = "setMask: bitmap config is not ARGB_8888, copying to ARGB_8888";
                  LogUtils.printLog(new Object[]{copyMessage}, 5, "AdjustFilterCompat");
                  bitmap2 = bitmap5;
               }
               // The copy can come back null; in that case no texture is created and the id stays
               // -1.
               if (bitmap2 != null) {
                  GLES20.glActiveTexture(33989);
                  // Passing -1 makes GPUImage create a fresh texture rather than reuse one, and
                  // false leaves the bitmap unrecycled.
                  newTextureId = OpenGlUtils.loadTexture(bitmap2, -1, false);
               }
            }
            renderTarget.maskTextureId = newTextureId;
            final LogUtils logHolder = LogUtils.instance;
            // Depth and mode are read without the lock, before the enabled check, and those values
            // are the ones pinned during logging.
            byte savedDepth = LogUtils.getConfig().depth;
            final byte savedMode = LogUtils.getConfig().mode;
            if (LogUtils.getConfig().enabled) {
               // Pin the captured log settings while logging, then restore the previous ones unless changed meanwhile
               byte previousDepth = 0;
               byte previousMode = 0;
               synchronized (LogUtils.getConfig()) {
                  previousDepth = LogUtils.getConfig().depth;
                  previousMode = LogUtils.getConfig().mode;
               }
               LogUtils.getConfig().depth = savedDepth;
               LogUtils.getConfig().mode = savedMode;
               try {
                  final int currentId = renderTarget.maskTextureId;
                  final Integer width;
                  // Width, height and recycled are each null for a null bitmap; clearing the mask
                  // then logs "setMask: maskTextureId=-1, bitmap=nullxnull, recycled=null".
                  if (bitmap != null) {
                     width = bitmap.getWidth();
                  } else {
                     width = null;
                  }
                  final Integer height;
                  if (bitmap != null) {
                     height = bitmap.getHeight();
                  } else {
                     height = null;
                  }
                  final Boolean recycled;
                  if (bitmap != null) {
                     recycled = bitmap.isRecycled();
                  } else {
                     recycled = null;
                  }
                  final String message = "setMask: maskTextureId=" + currentId + ", bitmap=" + width + "x" + height+ ", recycled=" + recycled;
                  final String tag = "AdjustFilterCompat";
                  LogUtils.debugWithTag(tag, message);
               } catch (Throwable e) {
                  // If logging throws, the settings are restored under the same condition as on
                  // success, and the exception is then rethrown unchanged.
                  synchronized(LogUtils.getConfig()){
                     if (LogUtils.getConfig().depth == savedDepth && LogUtils.getConfig().mode == savedMode) {
                        LogUtils.getConfig().depth = previousDepth;
                        LogUtils.getConfig().mode = previousMode;
                     }
                  }
                  throw e;
               }
               synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().depth == savedDepth && LogUtils.getConfig().mode == savedMode) {
                        LogUtils.getConfig().depth = previousDepth;
                        LogUtils.getConfig().mode = previousMode;
                    }
               }
            }
            return;
         }
         case 21: {
            ScrollState2 scrollState = (ScrollState2) this.target;
            MutableIntState intState = (MutableIntState) this.argument;
            // The scroll state is reset first, then the counter goes up by one, for example from 3
            // to 4.
            scrollState.reset();
            int next = intState.getIntValue() + 1;
            intState.setIntValue(next);
            return;
         }
         case 22: {
            NetworkMonitor monitor = (NetworkMonitor) this.target;
            Context context = (Context) this.argument;
            IntentFilter filter2 = new IntentFilter();
            filter2.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // The receiver is created with code 2 and the monitor as its target, then registered
            // for connectivity-change broadcasts on the given context; nothing here unregisters
            // it.
            BroadcastReceiver receiver = new TaskReceiver(monitor, (byte) 2);
            context.registerReceiver(receiver, filter2);
            return;
         }
         case 23: {
            TaskReceiver receiver = (TaskReceiver) this.target;
            Context context = (Context) this.argument;
            NetworkMonitor monitor = (NetworkMonitor) receiver.target;
            // A null manager leaves type at 0, the same value used when a SecurityException blocks
            // reading the active network.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");

            int type = 0;
            if (manager != null) {
               try {
                  NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                  // No active network, or one that is not connected, gives 1.
                  if (networkInfo == null || !networkInfo.isConnected()) {
                     type = 1;
                  } else {
                     // The network type, plus the subtype for types 0, 4 and 5, maps to the
                     // monitor's codes. For example, type 1 gives 2, type 0 with subtype 13 gives
                     // 5, type 0 with an unlisted subtype gives 6, and an unlisted type gives 8.
                     switch (networkInfo.getType()) {
                        case 0:
                        case 4:
                        case 5:
                           switch (networkInfo.getSubtype()) {
                              case 1:
                              case 2:
                                 type = 3;
                                 break;
                              case 3:
                              case 4:
                              case 5:
                              case 6:
                              case 7:
                              case 8:
                              case 9:
                              case 10:
                              case 11:
                              case 12:
                              case 14:
                              case 15:
                              case 17:
                                 type = 4;
                                 break;
                              case 13:
                                 type = 5;
                                 break;
                              case 18:
                                 type = 2;
                                 break;
                              case 20:
                                 // Subtype 20 yields 9 only on API 29 or newer; on older versions
                                 // type stays 0.
                                 if (Build.VERSION.SDK_INT >= 29) {
                                    type = 9;
                                    break;
                                 }
                                 break;
                              default:
                                 type = 6;
                                 break;
                           }
                           break;
                        case 1:
                           type = 2;
                           break;
                        case 6:
                           type = 5;
                           break;
                        case 9:
                           type = 7;
                           break;
                        default:
                           type = 8;
                           break;
                     }
                  }
               } catch (SecurityException ignored) {
                  type = 0;
               }
            }

            // On API 31 and above, a result of 5 is not passed to monitor.report;
            // NetworkCompat.reportType receives the context and the monitor instead. Every other
            // result goes to monitor.report.
            if (Build.VERSION.SDK_INT >= 31 && type == 5) {
               NetworkCompat.reportType(context, monitor);
            } else {
               monitor.report(type);
            }
            return;
         }
         case 24: {
            // Resumes the continuation with Unit through the runner, which must be a
            // ContextRunnerImpl.
            ContextRunner runner = (ContextRunner) this.target;
            Continuation continuation = (Continuation) this.argument;
            Unit unit = Unit.INSTANCE;
            ((ContextRunnerImpl) runner).resume(continuation, unit);
            return;
         }
         case 25: {
            ExoVideoPreview preview = (ExoVideoPreview) this.target;
            RenderState renderer3 = preview.renderer;
            CancellableContinuation callback = (CancellableContinuation) this.argument;
            // Any exception while building the texture, surface or transform fails the
            // continuation instead of escaping run.
            try {
               TextureHolder holder2 = renderer3.textureInfo;
               int existingId = holder2.textureId;
               int[] array = new int[1];
               // 36197 is GL_TEXTURE_EXTERNAL_OES
               if (existingId == -1) {
                  // With no texture yet, a new one is generated, bound and given filter and wrap
                  // parameters. Otherwise the existing id is rebound and reused, so running this
                  // again does not allocate a second texture.
                  GLES20.glGenTextures(1, array, 0);
                  GLES20.glBindTexture(36197, array[0]);
                  GLES20.glTexParameterf(36197, 10240, 9729.0f);
                  GLES20.glTexParameterf(36197, 10241, 9729.0f);
                  GLES20.glTexParameterf(36197, 10242, 33071.0f);
                  GLES20.glTexParameterf(36197, 10243, 33071.0f);
               } else {
                  GLES20.glBindTexture(36197, existingId);
                  array[0] = existingId;
               }
               int textureId = array[0];
               // Frames arriving on the new SurfaceTexture notify the preview, and the Surface
               // wrapping it is what the continuation receives.
               SurfaceTexture gpuBitmap = new SurfaceTexture(textureId);
               gpuBitmap.setOnFrameAvailableListener(preview);
               Surface surface2 = new Surface(gpuBitmap);
               holder2.textureId = textureId;
               holder2.surfaceTexture = gpuBitmap;
               VideoInfo info = preview.videoInfo;
               // An unset videoInfo throws UninitializedPropertyAccessException here, before the
               // Surface is published, and the catch then fails the continuation.
               if (info == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("videoInfo");
                  throw null;
               }
               holder2.width = info.width;
               holder2.height = info.height;
               holder2.rotate = info.rotate;
               renderer3.textureInfo = holder2;
               MatrixTransform matrixTransform = renderer3.getTransform();
               int width = holder2.width;
               int height = holder2.height;
               // The transform takes the video size and is flagged dirty before the refresh.
               matrixTransform.imageWidth = width;
               matrixTransform.imageHeight = height;
               matrixTransform.dirty = true;
               renderer3.refresh();
               // The Surface is stored on the preview before the continuation completes with it.
               preview.surface = surface2;
               callback.complete(surface2);
            } catch (Exception e) {
               callback.fail(e);
            }
            return;
         }
         case 26: {
            BaseContentFragment fragment = (PhotoEraserFragment2) this.target;
            ToolContext data = (ToolContext) this.argument;
            // Any null step from the binding down to the delegate drops the data silently.
            FragmentPhotoEraserBinding binding = (FragmentPhotoEraserBinding) (ArtistState) fragment.binding;
            if (binding != null) {
               ControllerNavigationView bar = binding.controllerList;
               if (bar != null) {
                  CanvasRenderer delegate = bar.contentDelegate;
                  if (delegate != null) {
                     delegate.setData(data);
                  }
               }
            }
            return;
         }
         case 27: {
            ExcludedCodecA owner = (ExcludedCodecA) this.target;
            PlayerController2 exoPlayer = (PlayerController2) this.argument;
            ProgressTracker tracker = owner.tracker;
            // This must run on the main thread. The tracker resets only when the passed player is
            // still the current one, so an event from a replaced player does nothing.
            ThreadChecker.assertMainThread();
            if (exoPlayer == owner.getCurrentPlayer()) {
               tracker.reset();
            }
            return;
         }
         case 28: {
            ProgressListener2 listener = (ProgressListener2) this.target;
            ProgressUpdate update2 = (ProgressUpdate) this.argument;
            listener.onProgress(update2);
            return;
         }
         default: {
            // Handles codes 5 and 6 and any unlisted value: the update is dispatched through the
            // listeners of the ProgressTarget held by the holder.
            MutableHolder holder3 = (MutableHolder) this.target;
            ProgressUpdate update3 = (ProgressUpdate) this.argument;
            ((ProgressTarget) holder3.holder).listeners.dispatch(update3);
            return;
         }
      }
   }
}
