/*
 * Manages a set of adjustment slider states held in the one ImageAdjustments instance created in
 * the constructor. It looks up per-color holders, sets single sliders by index, copies an HSLBean
 * into a color's hue, saturation and lightness states, checks whether any slider is non-zero, and
 * resets every group.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import com.ralbenex.newphotofix.controller.adjust.HSLBean;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HslAdjustController {
   public final ImageAdjustments states;
   /** The brush-size preview that AdjustFragment resizes with the pen; null while none is shown. */
   public BrushSizePreview brushView;

   public HslAdjustController() {
      this.states = new ImageAdjustments();
   }

   /**
    * Returns the holder stored under colorIndex, or reports an error and returns null when none
    * exists.
    */
   public final SliderStateHolder getState(int colorIndex) {
      Object holder = this.states.holders().get(colorIndex);
      if (holder != null) {
         return (SliderStateHolder) holder;
      } else {
         LogUtils.reportError(StringUtil.concatObject(colorIndex, "HSLStateHolder for color ") + " not found");
         return null;
      }
   }

   public final boolean hasNonZeroValue() {
      // Walks every holder and every float state in it, and stops at the first non-zero value.
      Iterator iterator = this.states.holders().entrySet().iterator();
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         ((Number) entry.getKey()).intValue();
         List allStates = ((SliderStateHolder) entry.getValue()).allStates;
         int size = ((Collection) allStates).size();

         for (int i = 0; i < size; i++) {
            // Values are truncated to int before the test, so anything strictly between -1 and 1
            // counts as zero: 0.6 becomes 0 and is ignored, while -1.2 becomes -1 and returns
            // true.
            if ((int) ((Number) ((MutableFloatState) allStates.get(i)).getValue()).floatValue() != 0) {
               return true;
            }
         }
      }

      return false;
   }

   public final void resetAll() {
      ImageAdjustments adjustments = this.states;
      // Resets the eleven groups one by one; a group added to ImageAdjustments is reset only if it
      // is also listed here.
      adjustments.basic.reset();
      adjustments.light.reset();
      adjustments.color.reset();
      adjustments.fourthGroup.reset();
      adjustments.fifthGroup.reset();
      adjustments.sixthGroup.reset();
      adjustments.seventhGroup.reset();
      adjustments.eighthGroup.reset();
      adjustments.ninthGroup.reset();
      adjustments.tenthGroup.reset();
      adjustments.eleventhGroup.reset();
   }

   public final void applyBean(int colorIndex, HSLBean bean) {
      // colorIndex must have a holder, because getState returns null for unknown indices and the
      // next line dereferences the result.
      SliderStateHolder holder = this.getState(colorIndex);
      holder.hueState.setFloatValue(bean.getTint());
      holder.saturationState.setFloatValue(bean.getSaturation());
      holder.lightnessState.setFloatValue(bean.getBrightness());
   }

   public final void setValue(int colorIndex, float value) {
      ImageAdjustments adjustments = this.states;
      ColorAdjustments color = adjustments.color;
      LightAdjustments light = adjustments.light;
      BasicAdjustments basic = adjustments.basic;
      // Indices 0 to 6 address basic sliders one to seven, and 7 to 10 address light sliders two
      // to five. Indices 11 to 13 address color sliders in reverse order: third, second, first.
      // Any other index changes nothing.
      switch (colorIndex) {
         case 0:
            basic.firstSlider.setFloatValue(value);
            break;
         case 1:
            basic.secondSlider.setFloatValue(value);
            break;
         case 2:
            basic.thirdSlider.setFloatValue(value);
            break;
         case 3:
            basic.fourthSlider.setFloatValue(value);
            break;
         case 4:
            basic.fifthSlider.setFloatValue(value);
            break;
         case 5:
            basic.sixthSlider.setFloatValue(value);
            break;
         case 6:
            basic.seventhSlider.setFloatValue(value);
            break;
         case 7:
            light.secondSlider.setFloatValue(value);
            break;
         case 8:
            light.thirdSlider.setFloatValue(value);
            break;
         case 9:
            light.fourthSlider.setFloatValue(value);
            break;
         case 10:
            light.fifthSlider.setFloatValue(value);
            break;
         case 11:
            color.thirdSlider.setFloatValue(value);
            break;
         case 12:
            color.secondSlider.setFloatValue(value);
            break;
         case 13:
            color.firstSlider.setFloatValue(value);
         default:
            break;
      }
   }
}
