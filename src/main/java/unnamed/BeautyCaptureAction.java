/*
 * Applies one beauty item when invoked as a no-argument callback. It records the page index and
 * item value on the shared MultiStateHolder, pushes the item's value into the config, value map
 * and camera view, and launches an image-load coroutine in the given scope. It then logs an event
 * tagged with the item's display name, but only when a confirm key has been recorded. It always
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class BeautyCaptureAction implements Function0 {
   public final BeautyCameraXView cameraView;
   public final SnapshotStateMap valueMap;
   public final BeautyConfig config;
   public final int count;
   public final IntStateValue callback;
   public final BeautyItem2 item;
   public final MultiStateHolder controller;
   public final int pageIndex;
   public final AlbumSelectionState leftSlot;
   public final AlbumSelectionState rightSlot;
   public final StateValue slider;
   public final CoroutineScope scope;

   public BeautyCaptureAction(MultiStateHolder controller, int pageIndex, BeautyItem2 item, CoroutineScope scope, BeautyConfig config, SnapshotStateMap valueMap, BeautyCameraXView cameraView, StateValue slider, AlbumSelectionState leftSlot, int count, AlbumSelectionState rightSlot, IntStateValue callback) {
      this.controller = controller;
      this.pageIndex = pageIndex;
      this.item = item;
      this.scope = scope;
      this.config = config;
      this.valueMap = valueMap;
      this.cameraView = cameraView;
      this.slider = slider;
      this.leftSlot = leftSlot;
      this.count = count;
      this.rightSlot = rightSlot;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Controller state is set before the value update and the coroutine launch, so both already
      // see the new page and item.
      this.controller.setPrimaryValue(this.pageIndex);
      this.controller.setSecondaryValue(this.item.value);
      BeautyPanelKt.updateBeautyValue(this.config, this.valueMap, this.cameraView, this.slider, this.item, true);
      ImageLoadContinuation continuation = new ImageLoadContinuation(this.leftSlot, this.pageIndex, this.count, this.rightSlot, this.controller, this.callback, (Continuation) null);
      // CoroutineStart.DEFAULT only schedules the continuation, so invoke returns without waiting
      // for the image load to finish.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
      String displayName = BeautyUtils3.getParamDisplayName(this.item.param.key);
      String confirmKey = EventCategory.lastConfirmKey;
      // With no confirm key recorded, the event is skipped entirely.
      if (confirmKey != null) {
         EventCategory.BEAUTY_CAMERA.logEvent("美颜", confirmKey, new QueryTask(displayName, (byte) 4));
      }

      return Unit.INSTANCE;
   }
}
