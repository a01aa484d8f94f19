/*
 * A Compose function object. It captures a modifier, two notification offsets, a progress value
 * and a progress callback. Each time it is invoked with a Composer, it renders them through
 * RxPlugins.render and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ConfigInvoker implements Function2 {
  public final Modifier $scaleConfig;
  public final float $notificationOffsetX;
  public final float $notificationOffsetY;
  public final int $progress;
  public final Function0 $progressConfig;

   public ConfigInvoker(Modifier scaleConfig, float notificationOffsetX, float notificationOffsetY, int progress, Function0 progressConfig, int changed) {
      this.$scaleConfig = scaleConfig;
      this.$notificationOffsetX = notificationOffsetX;
      this.$notificationOffsetY = notificationOffsetY;
      this.$progress = progress;
      this.$progressConfig = progressConfig;
   }

   /**
    * Only the first argument is used, cast to Composer, so any other type throws
    * ClassCastException. The caller's second argument is ignored.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The constructor's `changed` argument is not stored; `RecomposeScopeImplKt.updateChangedFlags(1)` is always passed here
      // instead.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      RxPlugins.render(this.$scaleConfig, this.$notificationOffsetX, this.$notificationOffsetY, this.$progress, this.$progressConfig, composer, flags);
      return Unit.INSTANCE;
   }
}
