/*
 * Composable content lambda whose mode byte, fixed at construction, picks one of three screens: an
 * install-error view, a request dialog with two actions, or a single-action view. Each branch
 * wraps the shared ViewContextHolder in a StateCallback with a different variant byte per action.
 * The callback is remembered in the Composer, so the same object is reused until the holder
 * changes.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ModeSwitchLambda implements Function3 {
   public final byte mode;

   public final ViewContextHolder state;

   public ModeSwitchLambda(ViewContextHolder state, byte mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object itemObject, Object composerObject, Object changedObject) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ViewContextHolder state = this.state;
      ItemPair item = (ItemPair) itemObject;
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      switch (mode) {
         case 0: {
            // Resolves the item to an InstallErrorState through its Kotlin class; only the
            // errorState int is used.
            int errorState = ((InstallErrorState) PairResolver.resolve(item, Reflection.factory.getOrCreateKotlinClass(InstallErrorState.class))).errorState;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // A new StateCallback is built and stored only when the holder changed since the last
            // composition or nothing is remembered yet; otherwise the stored callback is reused.
            boolean changed = composerImpl.changed(state);
            Object action = composerImpl.rememberedValue();
            if (changed || action == Composer.Companion.getEmpty()) {
               action = new StateCallback(state, (byte) 1);
               composerImpl.updateRememberedValue(action);
            }
            ErrorStateRenderer.render(errorState, (Function0) action, composerImpl, 0);
            return unit;
         }
         case 1: {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            boolean changed = composerImpl.changed(state);
            Object firstAction = composerImpl.rememberedValue();
            if (changed || firstAction == Composer.Companion.getEmpty()) {
               firstAction = new StateCallback(state, (byte) 2);
               composerImpl.updateRememberedValue(firstAction);
            }
            Function0 first = (Function0) firstAction;
            // Each changed and rememberedValue call uses its own slot in the composition, so the
            // two callbacks are remembered separately. The call order must stay the same across
            // recompositions for each callback to find its slot.
            boolean changedAgain = composerImpl.changed(state);
            Object secondAction = composerImpl.rememberedValue();
            if (changedAgain || secondAction == Composer.Companion.getEmpty()) {
               secondAction = new StateCallback(state, (byte) 3);
               composerImpl.updateRememberedValue(secondAction);
            }
            RequestDialogs.showRequestDialog(first, (Function0) secondAction, composerImpl, 0);
            return unit;
         }
         default: {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            boolean changed = composerImpl.changed(state);
            Object action = composerImpl.rememberedValue();
            if (changed || action == Composer.Companion.getEmpty()) {
               action = new StateCallback(state, (byte) 6);
               composerImpl.updateRememberedValue(action);
            }
            ActionRenderer.render((Function0) action, composerImpl, 0);
            return unit;
         }
      }
   }
}
