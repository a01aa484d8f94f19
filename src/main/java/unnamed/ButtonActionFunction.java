/*
 * Compose function object that renders the photo status for a page navigator and collection state
 * by calling AudioFrameUtil.renderPhotoStatus with the given composer. Both variant values lead to
 * the same call, and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ButtonActionFunction implements Function2 {
   public final byte variant;
   public final AbstractCollectionState state;
   public final PageNavigator owner;

   public ButtonActionFunction(PageNavigator owner, AbstractCollectionState state, int changed, byte variant) {
      this.variant = variant;
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      PageNavigator owner = this.owner;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      AbstractCollectionState state = this.state;
      switch (variant) {
         case 0:
            // The changed flags passed to the renderer are derived from the fixed value 65 through
            // updateChangedFlags, not from the incoming argument.
            AudioFrameUtil.renderPhotoStatus(owner, state, composer, RecomposeScopeImplKt.updateChangedFlags(65));
            break;
         default:
            AudioFrameUtil.renderPhotoStatus(owner, state, composer, RecomposeScopeImplKt.updateChangedFlags(65));
      }

      return unit;
   }
}
