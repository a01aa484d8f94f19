/*
 * Composable lambda that renders TutorialComposeFragment.Content with two strings and two flags,
 * in one of three ways chosen by kind. invoke casts its arguments to a Composer and an Integer and
 * then dispatches. Kind 0 wraps a kind 1 copy of itself in a composable lambda handed to
 * ThemeWrapper. Kind 1 calls Content only when the composer says the group must run. Any other
 * kind calls Content directly. Every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda11 implements Function2 {
   public final byte kind;
   public final TutorialComposeFragment fragment;
   public final String firstText;
   public final String secondText;
   public final boolean firstFlag;
   public final boolean secondFlag;

   /**
    * Always builds the kind 2 variant, which invoke routes to invokeDefault.
    */
   public ContentLambda11(TutorialComposeFragment fragment, String firstText, String secondText, boolean firstFlag, boolean secondFlag, int changed) {
      this.kind = 2;
      this.fragment = fragment;
      this.firstText = firstText;
      this.secondText = secondText;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   public ContentLambda11(TutorialComposeFragment fragment, String firstText, String secondText, boolean firstFlag, boolean secondFlag, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.firstText = firstText;
      this.secondText = secondText;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   private final void invokeDefault(Composer composer) {
      // The change flags come from updateChangedFlags(1), not from the flags passed to invoke.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      this.fragment.Content(this.firstText, this.secondText, this.firstFlag, this.secondFlag, composer, changed);
   }

   private final Unit invokeContent(Composer composer, int flags) {
      // changed is false only when the low two bits equal 2: flags 6 gives 6&3=2, so false, while
      // flags 1 gives true. When shouldExecute declines, skipToGroupEnd skips the group.
      boolean changed = (flags & 3) != 2;
      ComposerImpl state = (ComposerImpl)composer;
      if(state.shouldExecute(changed, flags & 1)) {
         this.fragment.Content(this.firstText, this.secondText, this.firstFlag, this.secondFlag, state, 0);
      } else {
         state.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private final void invokeThemed(Composer composer, int flags) {
      boolean changed = (flags & 3) != 2;
      ComposerImpl state = (ComposerImpl)composer;
      if(state.shouldExecute(changed, flags & 1)) {
         // A fresh kind 1 copy is built on each run and wrapped under key 1504382127 before
         // ThemeWrapper.apply receives it.
         ThemeWrapper.apply(AppUtils.composableLambda(1504382127, new ContentLambda11(this.fragment, this.firstText, this.secondText, this.firstFlag, this.secondFlag, (byte)1), state), state, 6);
      } else {
         state.skipToGroupEnd();
      }

   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Unit result = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         this.invokeThemed((Composer)composer, (Integer)flags);
         break;
      case 1:
         this.invokeContent((Composer)composer, (Integer)flags);
         break;
      default:
         this.invokeDefault((Composer)composer);
      }

      return result;
   }
}
