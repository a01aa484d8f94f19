package unnamed;

/**
 * Button whose content depends on mode: 0 picks the first variant, and any other value picks the
 * second.
 */
public final class ContentToggle {
   public final byte mode;

   public ContentToggle(byte mode) {
      this.mode = mode;
   }

   public final void renderContent(int value, int modifierFlags, UiComposer composer, Factory2 action, boolean actionEnabled) {
      byte currentMode = this.mode;
      switch (currentMode) {
         case 0: {
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            composerImpl.startRestartGroup(-1047884710);
            // The flags note, per argument, whether it changed since the last composition.
            // shouldExecute uses them to decide whether the body can be skipped.
            int flags = modifierFlags
                    | (composerImpl.changedInt(value) ? 32 : 16)
                    | (composerImpl.changedBoolean(actionEnabled) ? 256 : 128)
                    | (composerImpl.changedInstance(action) ? 2048 : 1024);
            if (composerImpl.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
               ContentLambda content = LambdaFactory.rememberLambda(-1022237865, new DrawLambda(value, actionEnabled, (byte) 0), composerImpl);
               Buttons.button(action, EmptyModifier.INSTANCE, false, null, null, null, content, composerImpl, flags >> 9 & 14 | 805306416, 508);
            } else {
               composerImpl.skipToGroupEnd();
            }

            EventDispatcher3 scope = composerImpl.endRestartGroup();
            if (scope != null) {
               // The restart callback keeps the same arguments, so this group can recompose on its
               // own.
               scope.callback = new ContentToggleCallback(this, value, actionEnabled, action, modifierFlags, (byte)7);
            }
            break;
         }
         default: {
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            composerImpl.startRestartGroup(1079219080);
            int flags = modifierFlags
                    | (composerImpl.changedInt(value) ? 32 : 16)
                    | (composerImpl.changedBoolean(actionEnabled) ? 256 : 128)
                    | (composerImpl.changedInstance(action) ? 2048 : 1024);
            if (composerImpl.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
               ContentLambda content = LambdaFactory.rememberLambda(-1690900245, new DrawLambda(value, actionEnabled, (byte) 1), composerImpl);
               Buttons.button(action, EmptyModifier.INSTANCE, false, null, null, null, content, composerImpl, flags >> 9 & 14 | 805306416, 508);
            } else {
               composerImpl.skipToGroupEnd();
            }

            EventDispatcher3 scope = composerImpl.endRestartGroup();
            if (scope != null) {
               // This callback differs from the mode 0 one only in its byte tag.
               scope.callback = new ContentToggleCallback(this, value, actionEnabled, action, modifierFlags, (byte)10);
            }
         }
      }

   }
}
