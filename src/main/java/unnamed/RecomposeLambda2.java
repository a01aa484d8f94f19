/*
 * A restart lambda that re-invokes one of two MatrixRectMath composables with the arguments
 * captured at construction: variant 0 calls render and any other value calls renderWithDirty.
 * invoke casts its first argument to ComposerImpl and reads the second only as a Number,
 * discarding it. The stored changed flags are ORed with 1 and passed through updateChangedFlags
 * before the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RecomposeLambda2 extends LambdaBase implements Function2 {
   // Selects which composable is restarted.
   public final byte variant;
   public final boolean $isEnabled;
   public final Modifier $modifier;
   public final ColorStateHolder $title;
   public final ScaleConfig $icon;
   public final String $iconContentDescription;
   public final ComposableLambda3 $content;
   public final int $$changed;
   public final byte $$default;

   public RecomposeLambda2(boolean isEnabled, Modifier modifier, ColorStateHolder title, ScaleConfig icon, String iconContentDescription, ComposableLambda3 content, int changed, int defaults, byte variant) {
      super(2);
      this.variant = variant;
      this.$isEnabled = isEnabled;
      this.$modifier = modifier;
      this.$title = title;
      this.$icon = icon;
      this.$iconContentDescription = iconContentDescription;
      this.$content = content;
      this.$$changed = changed;
      // Narrowing to byte keeps only the low eight bits of defaults, and that byte is what both
      // composables receive.
      this.$$default = (byte) defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArgument) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int changed = this.$$changed;
      switch (variant) {
         case 0: {
            ComposerImpl state = (ComposerImpl) composer;
            ((Number) changedArgument).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            byte defaults = this.$$default;
            MatrixRectMath.render($isEnabled, $modifier, $title, $icon, $iconContentDescription, this.$content, state, flags, defaults);
            return unit;
         }
         default: {
            ComposerImpl state = (ComposerImpl) composer;
            ((Number) changedArgument).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            byte defaults = this.$$default;
            MatrixRectMath.renderWithDirty($isEnabled, $modifier, $title, $icon, $iconContentDescription, this.$content, state, flags, defaults);
            return unit;
         }
      }
   }
}
