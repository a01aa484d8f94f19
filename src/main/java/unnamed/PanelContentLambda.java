/*
 * A Compose content lambda that stores every argument for ToneCurvePanel.drawCurveSettings and
 * replays them when invoked with a Composer. The changed flags passed on are computed from the
 * constant 513 instead of being taken from the incoming integer, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PanelContentLambda implements Function2 {
   public final boolean enabled;
   public final boolean visible;
   public final ToneState actions;
   public final boolean expanded;
   public final Modifier store;
   public final Function1 contentBuilder;
   public final Function0 trailingProvider;
   public final Function0 titleProvider;
   public final Function0 subtitleProvider;
   public final Function1 footerBuilder;
   /**
    * Passed unchanged as drawCurveSettings' int argument, ahead of the three booleans.
    */
   public final int flags;
   public final ToneCurveManager callbacks;

   /**
    * The constructor's argument order, not the field order, is the order the call in invoke uses.
    */
   public PanelContentLambda(Modifier store, ToneState actions, ToneCurveManager callbacks, int flags, boolean enabled, boolean visible, boolean expanded, Function0 titleProvider, Function1 contentBuilder, Function0 subtitleProvider, Function0 trailingProvider, Function1 footerBuilder, int mask) {
      super();
      this.store = store;
      this.actions = actions;
      this.callbacks = callbacks;
      this.flags = flags;
      this.enabled = enabled;
      this.visible = visible;
      this.expanded = expanded;
      this.titleProvider = titleProvider;
      this.contentBuilder = contentBuilder;
      this.subtitleProvider = subtitleProvider;
      this.trailingProvider = trailingProvider;
      this.footerBuilder = footerBuilder;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Because the flags come from a constant, every invocation reports the same changed state to
      // drawCurveSettings, whatever the caller passed.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(513);
      ToneCurvePanel.drawCurveSettings(this.store, this.actions, this.callbacks, this.flags, this.enabled, this.visible, this.expanded, this.titleProvider, this.contentBuilder, this.subtitleProvider, this.trailingProvider, this.footerBuilder, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
