package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentToggle {
   public final byte mode;

   public ContentToggle(byte mode) {
      this.mode = mode;
   }

   /**
    * Draws a Material3 Button that calls action, with content built from DrawLambda(value,
    * actionEnabled, kind), where kind is 0 when mode is 0 and 1 for any other mode. Each branch
    * uses its own restart-group key and lambda key, so the two layouts are kept apart in
    * composition. Each change check adds one bit of a pair to the caller's modifierFlags: value
    * gives 32 when changed or 16 when not, actionEnabled 256 or 128, and action 2048 or 1024. The
    * group is skipped only when the bits masked by 1171 equal 1170, that is, all three report
    * unchanged, caller bit 2 is set and bit 1 is clear.
    */
   public final void renderContent(int value, int modifierFlags, Composer composer, Function0 action, boolean actionEnabled) {
      byte currentMode = this.mode;
      switch (currentMode) {
         case 0: {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startRestartGroup(-1047884710);
            int flags = modifierFlags
                    | (composerImpl.changed(value) ? 32 : 16)
                    | (composerImpl.changed(actionEnabled) ? 256 : 128)
                    | (composerImpl.changedInstance(action) ? 2048 : 1024);
            if (composerImpl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
               Function3 content = ComposableLambdaKt.rememberComposableLambda(-1022237865, true, new DrawLambda(value, actionEnabled, (byte) 0), composerImpl, 54);
               // flags >> 9 & 14 moves action's change bits (1024 or 2048) down to 2 or 4, so
               // Button receives them for its first parameter.
               ButtonKt.Button(action, Modifier.Companion, false, null, null, null, null, null, null, content, composerImpl, flags >> 9 & 14 | 805306416, 508);
            } else {
               composerImpl.skipToGroupEnd();
            }

            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               // The restart scope gets a ContentToggleCallback carrying this call's arguments, so
               // the group can be run again without its parent.
               scope.updateScope(new ContentToggleCallback(this, value, actionEnabled, action, modifierFlags, (byte)7));
            }
            break;
         }
         default: {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startRestartGroup(1079219080);
            int flags = modifierFlags
                    | (composerImpl.changed(value) ? 32 : 16)
                    | (composerImpl.changed(actionEnabled) ? 256 : 128)
                    | (composerImpl.changedInstance(action) ? 2048 : 1024);
            if (composerImpl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
               Function3 content = ComposableLambdaKt.rememberComposableLambda(-1690900245, true, new DrawLambda(value, actionEnabled, (byte) 1), composerImpl, 54);
               ButtonKt.Button(action, Modifier.Companion, false, null, null, null, null, null, null, content, composerImpl, flags >> 9 & 14 | 805306416, 508);
            } else {
               composerImpl.skipToGroupEnd();
            }

            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new ContentToggleCallback(this, value, actionEnabled, action, modifierFlags, (byte)10));
            }
         }
      }

   }
}
