/*
 * Runnable that packs a kind byte, a target object and an int value, so one class can stand for
 * many single-argument callbacks; run casts the target by kind and applies the value to it. Kinds
 * cover a loading dialog or toast, running a runnable at a thread priority, audio focus changes,
 * queuing a state change, and resetting a node's paths. They also cover encoder input frames,
 * calendar grid selection, video source state, guarded controller state, rotation and storage
 * optimisation. Every other kind, including 12, falls to the default branch.
 */
package unnamed;

import com.ralbenex.codeutils.ToastUtils;

import android.graphics.Path;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.appsearch.exceptions.AppSearchException;

import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.telsatec.aihair.AiHairActivity;
import com.tiktok.appevents.TTAppEventLogger;

import java.util.concurrent.Future;

public final class TaskDispatcher implements Runnable {
  public final byte kind;
  public final Object target;
  public final int value;

  /**
   * Fixes kind 8, with a calendar grid view as the target.
   */
  public TaskDispatcher(com.google.android.material.datepicker.l l, MaterialCalendarGridView view, int i) {
    this.kind = 8;
    this.target = view;
    this.value = i;
  }

  /**
   * Same as the next constructor, with the value and target arguments in the other order.
   */
  public TaskDispatcher(int i, Object obj, byte b) {
    this.kind = b;
    this.value = i;
    this.target = obj;
  }

  public TaskDispatcher(Object obj, int i, byte b) {
    this.kind = b;
    this.target = obj;
    this.value = i;
  }

  @Override
  public final void run() {
    byte b = this.kind;
    // z starts true and is cleared only by kind 3's thread check.
    boolean z = true;
    int i = this.value;
    Object obj = this.target;
    switch (b) {
      case 0:
        AiHairActivity aiHairActivity = (AiHairActivity) obj;
        // Shows the value on the loading dialog only while the activity is neither finishing nor
        // destroyed. Otherwise the value is used as a string resource for a toast.
        if (!aiHairActivity.isFinishing() && !aiHairActivity.isDestroyed()) {
          ((LoadingDialog) aiHairActivity.loadingDialog.getValue()).setValue(i);
        } else {
          ToastUtils.showToastRes(i);
        }
        return;
      case 1:
        Runnable runnable = (Runnable) obj;
        // The priority is set on the current thread before the wrapped runnable runs, so the
        // runnable executes at that priority.
        android.os.Process.setThreadPriority(i);
        runnable.run();
        return;
      case 2:
        AudioFocusForwarder audioFocusForwarder = (AudioFocusForwarder) obj;
        audioFocusForwarder.listener.onAudioFocusChange(i);
        return;
      case 3:
        Listener5 listener5 = (Listener5) ((TypedHolder3) obj).secondary;
        String str = DeviceInfo.SUMMARY;
        PointCache pointCache = listener5.host.cache;
        StateChangeEvent stateChangeEvent = new StateChangeEvent(i);
        // Requires running on the dispatcher handler's looper thread. The count is raised and the
        // event queued before apply(i) updates the cache.
        if (Looper.myLooper() != ((EventDispatcher) pointCache.dispatcher).handler.getLooper()) {
          z = false;
        }
        Preconditions2.checkStateNoArgs(z);
        pointCache.count++;
        pointCache.enqueue(new QueuedAction(pointCache, stateChangeEvent, (byte) 10));
        Integer num = (Integer) pointCache.previous;
        pointCache.apply(i);
        return;
      case 4:
        BitmapDrawNode bitmapDrawNode = (BitmapDrawNode) obj;
        BuildConfig.error("======>", i);
        bitmapDrawNode.host.getPath().reset();
        BuildConfig.error("======>", i);
        ((Path) bitmapDrawNode.pathLazy.getValue()).reset();
        BuildConfig.error("======>", i);
        bitmapDrawNode.host.invalidate();
        BuildConfig.error("======>", i);
        return;
      case 5:
        ((ViewEventListener) obj).onEvent(i);
        return;
      case 6:
        AdRequestHandler3 adRequestHandler3 = (AdRequestHandler3) ((Wrapper) obj).delegate;
        Callback callback = (Callback) adRequestHandler3.request;
        if (callback != null) {
          callback.handle(i);
          return;
        }
        return;
      case 7:
        EncoderInput encoderInput = (EncoderInput) obj;
        boolean z3 = encoderInput.codecReset;
        EncoderState encoderState = encoderInput.encoderState;
        if (z3) {
          CrashReporting.report(encoderState.tag, "Receives input frame after codec is reset.");
        } else {
          // A reset codec rejects the input frame with a report. Otherwise frames are queued and
          // drained only in states 1 to 6: states 0, 7 and 8 drop the value, and any other state
          // logs a warning.
          switch (ProtoMethods.stateOf(encoderState.currentState)) {
            case 0:
            case 7:
            case 8:
              break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              encoderState.queue.offer(Integer.valueOf(i));
              encoderState.drain();
              break;
            default:
              LogUtils.warn("Unknown state: ".concat(MiscUtils3.stateName(encoderState.currentState)));
              break;
          }
        }
        return;
      case 8:
        MaterialCalendarGridView materialCalendarGridView = (MaterialCalendarGridView) obj;
        // Acts only while the grid has focus and the value is non-zero. Value 1 takes one branch
        // and any other non-zero value the other, each falling back to the unadjusted index when
        // the lookup returns -1.
        if (materialCalendarGridView.hasFocus() && i != 0) {
          com.google.android.material.datepicker.k adapter = materialCalendarGridView.a();
          int position;
          if (i == 1) {
            position = adapter.b(adapter.f() + 1);
            if (position == -1) {
              position = adapter.f();
            }
          } else {
            position = adapter.a(adapter.c() - 1);
            if (position == -1) {
              position = adapter.c();
            }
          }
          materialCalendarGridView.setSelection(position);
          return;
        }
        return;
      case 9:
        EncoderHolder encoderHolder = (EncoderHolder) obj;
        int i3 = encoderHolder.state;
        // The new state is stored before the comparison, so a repeated state only logs and
        // returns.
        encoderHolder.state = i;
        if (i3 != i) {
          CrashReporting.log("Recorder", "Video source has transitioned to state: ".concat(HashCombiner.describe(i)));
          // Entering state 3 with no recorder cancels any pending task without interrupting it,
          // clears it and stops. Entering state 2 releases the encoder state only if the pending
          // future was actually cancelled.
          if (i == 3) {
            if (encoderHolder.recorder == null) {
              ScheduledTask3 scheduledTask3 = encoderHolder.pendingTask;
              if (scheduledTask3 != null) {
                if (!scheduledTask3.cancelled) {
                  scheduledTask3.cancelled = true;
                  Future future = scheduledTask3.future;
                  if (future != null) {
                    future.cancel(false);
                    scheduledTask3.future = null;
                  }
                }
                encoderHolder.pendingTask = null;
              }
              encoderHolder.stop();
              break;
            }
          } else if (i == 2) {
            Future future2 = encoderHolder.pendingFuture;
            if (future2 != null && future2.cancel(false)) {
              EncoderState encoderState2 = encoderHolder.encoderState;
              if (encoderState2 != null) {
                EncoderHolder.release(encoderState2);
                break;
              }
            }
          }
        } else {
          CrashReporting.log("Recorder", "Video source transitions to the same state: ".concat(HashCombiner.describe(i)));
          return;
        }
        break;
      case 10:
        GuardedRef guardedRef = (GuardedRef) obj;
        // Nothing happens once the guard is inactive. Otherwise the controller takes the new
        // state, and the limiter and config holder act only when they match it, with the
        // dispatcher notified in between.
        if (guardedRef.active.get()) {
          Controller controller = (Controller) guardedRef.holder.target;
          controller.state = i;
          Limiter limiter = controller.limiter;
          if (limiter.matchesState(i)) {
            limiter.apply();
          }
          controller.dispatcher.notify(i);
          ConfigHolder2 configHolder2 = controller.configHolder;
          if (configHolder2.matchesState(i)) {
            configHolder2.commit();
            return;
          }
          return;
        }
        return;
      case 11:
        RotationDispatcher rotationDispatcher = (RotationDispatcher) obj;
        if (rotationDispatcher.running.get()) {
          ((Target) rotationDispatcher.listener.target).rotate(i);
          return;
        }
        return;
      case 13:
        SystemClock.elapsedRealtime();
        // Optimisation failures are logged as warnings and not rethrown.
        try {
          ((AppSearchSessionImpl) obj).storage.optimize(i);
        } catch (AppSearchException e) {
          Log.w("AppSearchSessionImpl", "Error occurred when check for optimize", e);
        }
        return;
      default:
        // Every kind without its own case, including 12 and negative bytes, reaches this branch.
        TTAppEventLogger.a((TTAppEventLogger) obj, i);
        return;
    }
  }
}
