/*
 * Saturation brush tool built on StrokeMaskView. onValueChanged picks normal, erase or inverted
 * mode from the level. setBrushSize turns the current size and sign into a GPUImage saturation
 * value, posts a display event and launches SaturationApplyTask in the scope returned by withLock.
 * onContentReady starts the brush at 25, and resetState sets the sign back to positive.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

public final class SaturationFragment extends StrokeMaskView {
   public static final int DEFAULT_VALUE;
   public int progress;
   public final byte stepCount;
   public final boolean previewable;
   /**
    * Either 1 or -1; it sets the direction of the saturation change and also multiplies
    * getMaxWidth.
    */
   public float scale;

   static {
      DEFAULT_VALUE = 0;
   }

   public SaturationFragment(ImageFixFragment fragment) {
      super(fragment);
      this.stepCount = 8;
      this.previewable = true;
      this.scale = 1.0F;
   }

   @Override
   public final boolean hasSecondaryAction() {
      return false;
   }

   @Override
   public final String getTitle() {
      return "颜色";
   }

   @Override
   public final float getMaxWidth() {
      return brushSize * this.scale;
   }

   @Override
   public final boolean isEraseAllowed() {
      return this.previewable;
   }

   @Override
   public final void onValueChanged(int level) {
      // 0 is the normal mode, 99 the erase mode, anything else inverts the saturation
      if (level == 0) {
         this.setEraseMode(false);
         brushState = new BrushModeAction((byte)1);
         this.scale = 1.0F;
      } else if (level == 99) {
         // Erase mode leaves scale as it was, so an earlier inverted sign stays in effect.
         this.setEraseMode(true);
      } else {
         this.scale = -1.0F;
         this.setEraseMode(false);
         brushState = new BrushModeAction((byte)2);
      }

      // The current size is applied again only when the level changes, so repeated calls with the
      // same level build no new filter.
      if (this.progress != level) {
         this.setBrushSize(brushSize);
         this.progress = level;
      }

      sizeLevel = level;
      this.applySizeLevel(level);
   }

   @Override
   public final void onAfterUnlock() {
      ArrayList operations = GoHdProcessor.operations;
      // A painted mask can't be replayed at full size: the HD step keeps the preview.
      operations.add(new ErrorOperation());
   }

   @Override
   public final void showSignFragment() {
      FragmentNewImageFixBinding binding = this.binding;
      if (binding != null) {
         BaseSupportFragment variable = binding.variable;
         if (variable != null) {
            variable.start(SignFragment.createSignFragment(13, null, "颜色"));
         }
      }
   }

   @Override
   public final void resetState() {
      super.resetState();
      this.scale = 1.0F;
   }

   @Override
   public final int getMaxHistory() {
      // Always 8 steps.
      return this.stepCount;
   }

   @Override
   public final void onContentReady() {
      super.onContentReady();
      brushState = new BrushModeAction((byte)3);
      // The shared size holder, the brushSize field and the filter all start at 25 together.
      sizeHolder.setFloatValue(25.0F);
      brushSize = 25.0F;
      this.setBrushSize(25.0F);
   }

   @Override
   public final void setBrushSize(float size) {
      this.brushSize = size;
      // Every size change posts a ViewDisplayEvent on the LiveEventBus before the filter is built.
      LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(3000, 0, 0, 6, null));
      GPUImageSaturationFilter filter = new SaturationAdjustFilter();
      // Saturation is size * scale / 200 + 1: size 25 gives 1.125 at scale 1 and 0.875 at scale
      // -1.
      filter.setSaturation(size * this.scale / 200.0F + 1.0F);
      BuildersKt.launch(this.withLock(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaturationApplyTask(this, filter));
   }
}
