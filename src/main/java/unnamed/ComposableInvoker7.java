/*
 * Adapts three composable calls to a Function2 taking a composer and a changed value. The
 * constructor used fixes kind, and invoke dispatches on it to ContainerComposables.container,
 * MediaComposablesKt.ConditionalContainer or TutorialComposables.FeatureSection with the stored
 * modifier, flag and content.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableInvoker7 implements Function2 {
   /**
    * Set only by the constructors to 0, 1 or 2; it decides which composable invoke calls and how
    * content is cast.
    */
   public final byte kind;
   public final Modifier scope;
   public final Object content;
   /**
    * Stored as a short, so only the low 16 bits of the int passed in survive; e.g. 0x10005 becomes
    * 5.
    */
   public final short bitMask;
   public final boolean force;

   public ComposableInvoker7(int bitMask, int force, ComposableLambda content, Modifier scope) {
      this.kind = 0;
      this.scope = scope;
      this.content = content;
      this.bitMask = (short)bitMask;
      this.force = force != 0;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      short bitMask = this.bitMask;
      Object content = this.content;
      // Turned back into 0 or 1 because the kind 0 and 2 targets take an int; kind 1 converts it
      // again with force != 0.
      int force = this.force ? 1 : 0;
      Modifier scope = this.scope;
      switch(kind) {
      case 0: {
         ComposableLambda lambda = (ComposableLambda)content;
         Composer composer = (Composer)composerArg;
         // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags; all three
         // branches do the same.
         ContainerComposables.container(RecomposeScopeImplKt.updateChangedFlags(bitMask | 1), force, lambda, composer, scope);
         return unit;
      }
      case 1: {
         ComposableLambda lambda = (ComposableLambda)content;
         Composer composer = (Composer)composerArg;
         MediaComposablesKt.ConditionalContainer(scope, force != 0, lambda, composer, RecomposeScopeImplKt.updateChangedFlags(bitMask | 1));
         return unit;
      }
      default: {
         // Only the second constructor sets a kind other than 0 or 1, so content here is the
         // FeatureListController it received.
         FeatureListController controller = (FeatureListController)content;
         Composer composer = (Composer)composerArg;
         TutorialComposables.FeatureSection(scope, force, controller, composer, RecomposeScopeImplKt.updateChangedFlags(bitMask | 1));
         return unit;
      }
      }
   }

   /**
    * Its parameter order differs from the other constructors; any non-zero force becomes true.
    */
   public ComposableInvoker7(Modifier scope, int force, FeatureListController content, int bitMask) {
      this.kind = 2;
      this.scope = scope;
      this.force = force != 0;
      this.content = content;
      this.bitMask = (short)bitMask;
   }

   public ComposableInvoker7(Modifier scope, boolean force, ComposableLambda content, int bitMask) {
      this.kind = 1;
      this.scope = scope;
      this.force = force;
      this.content = content;
      this.bitMask = (short)bitMask;
   }
}
