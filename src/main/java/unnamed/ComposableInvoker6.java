/*
 * Replays a ProcessingOverlay call with the arguments captured at construction when the composer
 * invokes it again with a new Composer.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableInvoker6 implements Function2 {
   public final Modifier modifier;
   public final Modifier contentModifier;
   public final ThinModeBean config;
   public final boolean enabled;
   public final boolean checked;
   public final float widthDp;
   public final float heightDp;
   public final Function0 alignment;
   public final int flags;
   /**
    * Kept as a byte and passed to ProcessingOverlay as its last argument.
    */
   public final byte kind;

   public ComposableInvoker6(Modifier modifier, Modifier contentModifier, ThinModeBean config, boolean enabled, boolean checked, float widthDp, float heightDp, Function0 alignment, int flags, int kind) {
      this.modifier = modifier;
      this.contentModifier = contentModifier;
      this.config = config;
      this.enabled = enabled;
      this.checked = checked;
      this.widthDp = widthDp;
      this.heightDp = heightDp;
      this.alignment = alignment;
      this.flags = flags;
      this.kind = (byte)kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      // Sets bit 1 of the captured flags and passes them through the runtime's updateChangedFlags
      // before the replayed call.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      // The second invoke argument is ignored; every other argument comes from the captured
      // fields, so the replay matches the original call.
      ModeSelectPanel.ProcessingOverlay(this.modifier, this.contentModifier, this.config, this.enabled, this.checked, this.widthDp, this.heightDp, this.alignment, currentComposer, updatedFlags, this.kind);
      return Unit.INSTANCE;
   }
}
