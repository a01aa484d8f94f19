/*
 * Compose lambda that passes a modifier, album and factory to one of two HitTest render functions
 * chosen by kind: 0 selects renderFirst, any other value renderSecond.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchFunction implements Function2 {
   public final byte kind;
   public final Modifier modifier;
   public final AlbumsManagerBean album;
   public final Function0 factory;

   public DispatchFunction(Modifier modifier, AlbumsManagerBean album, Function0 factory, int flags, byte kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.album = album;
      this.factory = factory;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function0 factory = this.factory;
      AlbumsManagerBean album = this.album;
      Modifier modifier = this.modifier;
      // Compose calls the lambda with the Composer first and a boxed Integer second.
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      switch (kind) {
         case 0:
            // The change flags come from updateChangedFlags(71) in both branches; the incoming
            // Integer does not affect them.
            HitTest.renderFirst(modifier, album, factory, composer, RecomposeScopeImplKt.updateChangedFlags(71));
            return unit;
         default:
            HitTest.renderSecond(modifier, album, factory, composer, RecomposeScopeImplKt.updateChangedFlags(71));
            return unit;
      }
   }
}
