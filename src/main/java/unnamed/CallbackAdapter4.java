/*
 * Routes one object to many single-method callback interfaces. The constructor stores a receiver,
 * a payload and a variant byte. Each interface method casts the two stored objects to the types it
 * expects and, where it switches, picks its branch by the variant. An instance must therefore be
 * built with objects that match the interface it is called through, or the cast throws
 * ClassCastException at call time. Branches cover surface requests, window insets, measurement
 * polling, login checks, picture capture, event-store cleanup, list-item clicks and MediaPipe
 * packet output, and no state is kept between calls beyond the three final fields.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.ralbenex.photorecover.databinding.FragmentResolutionEnhanceBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.mediapipe.framework.PacketListCallback;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskRunner;
import com.google.mediapipe.tasks.core.logging.TasksStatsLogger;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.constraintlayout.compose.DebugFlags;

public final class CallbackAdapter4 implements ModeChangeListener, Request4, OnItemClickListener, Listener, ResultSink, PacketListCallback, Dispatcher, ValueConsumer, Callback {

   /**
    * Picks the branch in the methods that switch on it; the methods without a switch ignore it.
    */
   public final byte variant;
   /**
    * The first constructor argument; its expected type depends on which interface method is
    * called.
    */
   public final Object receiver;
   /**
    * The second constructor argument, cast per method just like the receiver.
    */
   public final Object payload;


   public CallbackAdapter4(Object receiver, Object payload, byte variant) {
      this.variant = variant;
      this.receiver = receiver;
      this.payload = payload;
   }

   /**
    * Variant 6 stores the holder and returns a label built from the request's hash, variant 9
    * gives a surface to the preview's request and returns a label, and every other variant queues
    * an action on an executor and returns Unit.
    */
   @Override
   public Object onResult(ResultHolder holder) {
      byte variant = this.variant;
      Object payload = this.payload;
      Object receiver = this.receiver;
      switch (variant) {
         case 6: {
            SurfaceRequestHolder request = (SurfaceRequestHolder) receiver;
            ((AtomicReference) payload).set(holder);
            return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
         }
         case 9: {
            TexturePreview preview = (TexturePreview) receiver;
            Surface surface = (Surface) payload;
            DebugFlags.log("TextureViewImpl", "Surface set on Preview.");
            // The holder, wrapped in a TaskConsumer, is passed as the result callback, and that
            // callback runs on the main-thread executor.
            preview.surfaceRequest.provideSurface(surface, ExecutorProvider2.mainThreadExecutor(), new TaskConsumer(holder, (byte) 11));
            return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]";
         }
         default: {
            Executor executor = (Executor) receiver;
            Function0 action = (Function0) payload;
            // The same flag is given to the listener registered below and to the queued runnable,
            // so both work on one cancellation state.
            AtomicBoolean cancelled = new AtomicBoolean(false);
            // The listener is registered before the action is queued, so it is already in place
            // for the whole time the action may run.
            holder.addCancellationListener(new TaskRunnable8(cancelled, (byte) 1), HandlerUtils.INSTANCE);
            executor.execute(new ActionRunnable(cancelled, holder, action, (byte) 1));
            // The holder, not this return value, goes to the runnable; Unit only fills the return
            // type.
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Splits system insets between two views: the root view takes left, right and bottom as padding
    * and the header takes top, then the bottom value goes to the callback. Variant 0 also pads the
    * controller header; any other variant expects the resolution-enhance binding.
    */
   @Override
   public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets) {
      byte variant = this.variant;
      Object payload = this.payload;
      Object receiver = this.receiver;
      switch (variant) {
         case 0: {
            FragmentPhotoEraserBinding binding = (FragmentPhotoEraserBinding) receiver;
            InsetCallback callback = (InsetCallback) payload;
            // These getClass calls work as null checks, throwing NullPointerException on a null
            // view or insets.
            view.getClass();
            EdgeInsets insets = windowInsets.impl.getInsets(519);
            insets.getClass();
            int left = insets.left;
            int right = insets.right;
            int bottom = insets.bottom;
            // The root keeps top padding 0 because the top inset goes to the header; for example,
            // left 0, top 80, right 0, bottom 120 gives the root bottom padding 120 and the header
            // top padding 80.
            view.setPadding(left, 0, right, bottom);
            View header = binding.headBinding.root;
            int top = insets.top;
            header.setPadding(0, top, 0, 0);
            binding.controllerHead.root.setPadding(0, top, 0, 0);
            // Only the bottom value is passed on, and windowInsets is returned just as received.
            callback.onInset(bottom);
            return windowInsets;
         }
         default: {
            FragmentResolutionEnhanceBinding binding = (FragmentResolutionEnhanceBinding) receiver;
            InsetCallback callback = (InsetCallback) payload;
            view.getClass();
            EdgeInsets insets = windowInsets.impl.getInsets(519);
            insets.getClass();
            int left = insets.left;
            int right = insets.right;
            int bottom = insets.bottom;
            view.setPadding(left, 0, right, bottom);
            // Unlike variant 0, only the single header here takes the top inset.
            binding.headBinding.root.setPadding(0, insets.top, 0, 0);
            callback.onInset(bottom);
            return windowInsets;
         }
      }
   }

   /**
    * Polls a measurement once per call. While it is not completed, the method advances the
    * measure, merges its start value into the deferred elapsed time, and sets completed when check
    * fails for the position against elapsed plus delay. Once completed is true it stays true and
    * no further work runs.
    */
   @Override
   public boolean isDone() {
      MeasureHolder measure = (MeasureHolder) this.receiver;
      DeferredHolder deferred = (DeferredHolder) this.payload;
      boolean completed = measure.completed;
      if (!completed) {
         measure.tick();
         // The merged value is written back into deferred.elapsed, so each call builds on the
         // result of the previous call.
         long elapsed = deferred.elapsed = DeferredHolder.merge(measure.startValue, deferred.elapsed);
         // The assignment and the return happen together: completed becomes true exactly when
         // check returns false.
         return measure.completed = !measure.check(measure.position, elapsed + deferred.delay);
      }
      return completed;
   }

   /**
    * Checks a looked-up user record against the entered password. A record with no mail counts as
    * not found, and a matching password reports success and saves the user as JSON under
    * USER_INFO. Anything else reports a mismatch.
    */
   @Override
   public void accept(Object value) {
      String password = (String) this.receiver;
      LoginHolder login = (LoginHolder) this.payload;
      TelsaTecUserTabelDO user = (TelsaTecUserTabelDO) value;
      user.getClass();
      if (user.getMail() != null) {
         // TextUtils.equals treats two nulls as equal and a single null as unequal.
         if (TextUtils.equals(password, user.getPassword())) {
            login.onLoginSuccess(user);
            File rootDir = FileHolder.rootDir;
            (new StorageHolder("user")).putString("USER_INFO", (new JsonMapper()).toJson(user));
            return;
         }
         login.onPasswordMismatch();
         return;
      }
      login.onAccountNotFound();
   }

   /**
    * Takes a picture with the JPEG quality and rotation read from the first config entry, with 100
    * and 0 as the defaults passed to retrieveOption. A null pipeline returns a failed future
    * rather than throwing.
    */
   @Override
   public ListenableTask apply(Object value) {
      NodeHolder node = (NodeHolder) this.receiver;
      ArrayList entries = (ArrayList) this.payload;
      Void ignored = (Void) value;
      ItemHolder item = (ItemHolder) node.owner;
      // Only entry 0 is read, so an empty list throws IndexOutOfBoundsException here.
      Integer quality = (Integer) ((ConfigEntry) entries.get(0)).options.retrieveOption(ConfigEntry.OPTION_JPEG_QUALITY, 100);
      Objects.requireNonNull(quality);
      int qualityValue = quality;
      Integer rotation = (Integer) ((ConfigEntry) entries.get(0)).options.retrieveOption(ConfigEntry.OPTION_ROTATION, 0);
      Objects.requireNonNull(rotation);
      int rotationValue = rotation;
      CapturePipelineRef pipeline = ((ExcludedHolder) item.host).pipeline;
      if (pipeline != null) {
         return ((CaptureHolder) pipeline.engine).takePicture(qualityValue, rotationValue);
      }
      Exception error = new Exception("Failed to take picture: pipeline is not ready.");
      return new FailedFuture(error, (byte) 1);
   }

   /**
    * Variant 10 deletes the events whose ids are in the payload list. Any other variant records a
    * dropped count for each source in the payload map, with INVALID_PAYLOD as the reason. Both
    * paths return null.
    */
   @Override
   public Object execute() {
      byte variant = this.variant;
      Object payload = this.payload;
      ConfigSnapshot snapshot = (ConfigSnapshot) this.receiver;
      if (variant != 10) {
         for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
            EventStore metricsStore = (EventStore) snapshot.metricsStore;
            // Each map value is an Integer count widened to long; for example, an entry mapping a
            // source to 3 records 3 dropped for that source.
            long count = ((Integer) entry.getValue()).intValue();
            String source = (String) entry.getKey();
            metricsStore.recordDropped(count, ResultCode.INVALID_PAYLOD, source);
         }

         return null;
      } else {
         ArrayList events = (ArrayList) payload;
         EventStore eventStore = (EventStore) snapshot.eventStore;
         eventStore.getClass();
         // An empty list skips the DELETE, which keeps an empty id list out of the IN clause.
         if (events.iterator().hasNext()) {
            String statement = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(events));
            eventStore.getDatabase().compileStatement(statement).execute();
         }

         return null;
      }
   }

   /**
    * Forwards to the listener held as payload, passing the chain receiver; the state argument is
    * not used.
    */
   @Override
   public void onStateChanged(ModeState state) {
      InterceptorChain chain = (InterceptorChain) this.receiver;
      ((Listener) payload).onStateChanged(chain);
   }

   /**
    * Quick repeated taps are ignored. Otherwise the item's key is selected in the view model, and
    * an item still showing its tip has the tip cleared in memory and in MMKV under a key joined
    * from _main_tip and the item key. Only that row is then refreshed.
    */
   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      FunctionListAdapter functionAdapter = (FunctionListAdapter) this.receiver;
      ProviderHolder provider = (ProviderHolder) this.payload;
      adapter.getClass();
      view.getClass();
      Callback2 companion = BaseActivity.Companion;
      if (!BaseActivity.isQuickTap()) {
         FunctionBean item = (FunctionBean) functionAdapter.getItem(position);
         provider.viewModel.selectFunction(item.key);
         item.getClass();
         if (item.showTip) {
            item.showTip = false;
            MMKV mmkv = MMKVHolder.mmkv;
            String tipKey = Enums.join("_main_tip", item.key);
            MMKVHolder.mmkv.putBoolean(tipKey, false);
            int index = functionAdapter.getData().indexOf(item);
            if (index >= 0) {
               // Boolean.FALSE is given as a payload for a partial rebind of the row, and an index
               // of -1 means the item is gone from the data, so nothing is refreshed.
               functionAdapter.notifyItemChanged(index, Boolean.FALSE);
            }
         }
      }
   }

   /**
    * Hands the packet list to TaskRunner with the receiver as the output handler and the payload
    * as the stats logger.
    */
   public void process(List packets) {
      TaskRunner.a((OutputHandler)this.receiver, (TasksStatsLogger)this.payload, packets);
   }
}
