/*
 * Composes the liquify size row's strength header slider inside an animated-visibility block. On
 * each recomposition it either skips the group or reads a label resource id from a derived state
 * over the controller. It then builds three controller callbacks and hands them, with the captured
 * SnappingSlider, to SliderHeaderRow.renderHeaderRow. Remembered slots are matched by position, so
 * the four remember steps must keep their order.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The liquify size row's expanding strength slider (moved from BeautifyComposeLambda, case 0):
 * the twist or swell brush's second slider, shown while the mode has one.
 */
public final class SizeContentLambda implements Function3 {
   public final Object captured;
   public final Object secondCapture;

   public SizeContentLambda(Object captured, Object secondCapture, byte kind) {
      this.captured = captured;
      this.secondCapture = secondCapture;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      final SnappingSlider snappingSlider = (SnappingSlider) captured;
      final LiquifyMeshController tool = (LiquifyMeshController) secondCapture;
      final AnimatedVisibilityScope rowScope = (AnimatedVisibilityScope) first;
      final Composer composerApi = (Composer) second;
      final int n = (Integer) third;
      rowScope.getClass();
      // Bits 0x11 equal to 16 mean the inputs are unchanged: n = 16 gives false, while n = 17 or n
      // = 0 gives true; when false, shouldExecute may skip the body.
      final boolean changed = (n & 0x11) != 16;
      final ComposerImpl composer = (ComposerImpl) composerApi;
      if (composer.shouldExecute(changed, n & 1)) {
         Object m = composer.rememberedValue();
         final Object empty = Composer.Companion.getEmpty();
         if (m == empty) {
            // Created only on the first composition and not keyed on the controller; the derived
            // state recomputes the resource id whenever the snapshot state it reads changes.
            m = SnapshotStateKt.derivedStateOf(new LiquifyValueLambda(tool, (byte) 1));
            composer.updateRememberedValue(m);
         }
         final State valueState = (State) m;
         final Modifier paddingModifiers = PaddingModifiers.padding(Modifier.Companion, 0.0F, 5.0F, 0.0F, 8.0F, 5);
         final String string2 = StringResources_androidKt.stringResource(((Number) valueState.getValue()).intValue(), composer, 0);
         // changedInstance rebuilds each callback when a different controller instance arrives, so
         // no remembered callback keeps an old controller.
         final boolean h = composer.changedInstance(tool);
         Object o2 = composer.rememberedValue();
         if (h || o2 == empty) {
            o2 = new NormalSizeLambda(tool, (byte) 0);
            composer.updateRememberedValue(o2);
         }
         final Function3 zf = (Function3) o2;
         final boolean h2 = composer.changedInstance(tool);
         Object o3 = composer.rememberedValue();
         if (h2 || o3 == empty) {
            o3 = new ControllerActionLambda(tool, (byte) 0);
            composer.updateRememberedValue(o3);
         }
         final Function1 onValueChange = (Function1) o3;
         final boolean h3 = composer.changedInstance(tool);
         Object o4 = composer.rememberedValue();
         if (h3 || o4 == empty) {
            o4 = new ControllerActionLambda(tool, (byte) 1);
            composer.updateRememberedValue(o4);
         }
         SliderHeaderRow.renderHeaderRow(paddingModifiers, string2, null, null, snappingSlider, 0L, null, zf, onValueChange, (Function1) o4, composer, 6, 108);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
