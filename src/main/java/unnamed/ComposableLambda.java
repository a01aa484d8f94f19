/*
 * Adapts two composables, ReorderableNavigation.NavigationBar and AppUtils3.ToggleContent, to a
 * Function2 of (Composer, Integer), so either can be stored as a restart or content lambda. The
 * mode byte picks both the target and the calling style. Every mode passes the same four captured
 * arguments and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableLambda implements Function2 {
   public final byte mode;
   public final boolean enabled;
   public final ComposeModifier state;
   public final Function1 slotOne;
   public final Function1 slotTwo;

   /**
    * Modes 0, 1 and 3 draw NavigationBar; 2, 4 and any other byte draw ToggleContent.
    */
   public ComposableLambda(boolean enabled, ComposeModifier modifier, Function1 first, Function1 second, byte newMode) {
      this.mode = newMode;
      this.enabled = enabled;
      this.state = modifier;
      this.slotOne = first;
      this.slotTwo = second;
   }

   @Override
   public final Object invoke(Object value, Object count) {
      byte mode = this.mode;
      Object result = Unit.INSTANCE;
      switch(mode) {
         case 0: {
            Composer composer = (Composer)value;
            ((Integer)count).getClass();
            // 519 is the 518 passed by modes 2 and 3 with bit 0 also set, and updateChangedFlags
            // adjusts it for the restarted call.
            int changed = RecomposeScopeImplKt.updateChangedFlags(519);
            ReorderableNavigation.NavigationBar(this.enabled, this.state, this.slotOne, this.slotTwo, composer, changed);
            return result;
         }
         case 1: {
            Composer composer = (Composer)value;
            ((Integer)count).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(519);
            ReorderableNavigation.NavigationBar(this.enabled, this.state, this.slotOne, this.slotTwo, composer, changed);
            return result;
         }
         case 2: {
            Composer composer = (Composer)value;
            int flags = (Integer)count;
            boolean shouldExecute;
            // Here the Integer is the caller's changed flags. When bits 0-1 equal 2 (for instance
            // flags 2 or 6), execution is not forced and the composer may skip. Any other low
            // pair, such as 3 or 0, requests execution.
            if ((flags & 3) == 2) {
               shouldExecute = false;
            } else {
               shouldExecute = true;
            }

            int skipFlag = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // shouldExecute decides from that flag and bit 0 whether to compose now; otherwise
            // skipToGroupEnd leaves this group's earlier output in place.
            if (composerImpl.shouldExecute(shouldExecute, skipFlag)) {
               AppUtils3.ToggleContent(this.enabled, this.state, this.slotOne, this.slotTwo, composerImpl, 518);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return result;
         }
         case 3: {
            Composer composer = (Composer)value;
            int flags = (Integer)count;
            boolean shouldExecute;
            if ((flags & 3) == 2) {
               shouldExecute = false;
            } else {
               shouldExecute = true;
            }

            int skipFlag = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(shouldExecute, skipFlag)) {
               ReorderableNavigation.NavigationBar(this.enabled, this.state, this.slotOne, this.slotTwo, composerImpl, 518);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return result;
         }
         case 4: {
            Composer composer = (Composer)value;
            ((Integer)count).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(519);
            AppUtils3.ToggleContent(this.enabled, this.state, this.slotOne, this.slotTwo, composer, changed);
            return result;
         }
         default: {
            Composer composer = (Composer)value;
            ((Integer)count).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(519);
            AppUtils3.ToggleContent(this.enabled, this.state, this.slotOne, this.slotTwo, composer, changed);
            return result;
         }
      }
   }

   /**
    * The flags argument is ignored; this overload builds the same instance as the other
    * constructor.
    */
   public ComposableLambda(boolean enabled, ComposeModifier modifier, Function1 first, Function1 second, int flags, byte newMode) {
      this.mode = newMode;
      this.enabled = enabled;
      this.state = modifier;
      this.slotOne = first;
      this.slotTwo = second;
   }
}
