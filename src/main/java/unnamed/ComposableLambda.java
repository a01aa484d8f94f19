package unnamed;

/**
 * Six call shapes share one class, chosen by mode. Every branch returns the shared unit value
 * s6g.a.
 */
public final class ComposableLambda implements BinaryInvoker {
   public final byte mode;
   public final boolean enabled;
   public final ComposeModifier state;
   public final mf6 slotOne;
   public final mf6 slotTwo;

   public ComposableLambda(boolean enabled, ComposeModifier modifier, mf6 first, mf6 second, byte newMode) {
      this.mode = newMode;
      this.enabled = enabled;
      this.state = modifier;
      this.slotOne = first;
      this.slotTwo = second;
   }

   @Override
   public final Object invoke(Object value, Object count) {
      byte mode = this.mode;
      Object result = s6g.a;
      // Modes 0, 1 and 4 and the default ignore the incoming count apart from its type. They
      // always call with flags derived from 519.
      switch(mode) {
         case 0: {
            f03 composer = (f03)value;
            ((Integer)count).getClass();
            int changed = Bits.toChanged(519);
            ReorderableNavigation.NavigationBar(this.enabled, this.state, this.slotOne, this.slotTwo, composer, changed);
            return result;
         }
         case 1: {
            f03 composer = (f03)value;
            ((Integer)count).getClass();
            int changed = Bits.toChanged(519);
            ReorderableNavigation.NavigationBar(this.enabled, this.state, this.slotOne, this.slotTwo, composer, changed);
            return result;
         }
         case 2: {
            f03 composer = (f03)value;
            int flags = (Integer)count;
            boolean shouldExecute;
            // Low bits equal to 2 allow the composer to skip the call. When it skips, U() is
            // called instead of the content.
            if ((flags & 3) == 2) {
               shouldExecute = false;
            } else {
               shouldExecute = true;
            }

            int skipFlag = flags & 1;
            al6 composerImpl = (al6)composer;
            if (composerImpl.R(skipFlag, shouldExecute)) {
               // Modes 2, 4 and the default render ToggleContent, while modes 0, 1 and 3 render
               // NavigationBar.
               AppUtils3.ToggleContent(this.enabled, this.state, this.slotOne, this.slotTwo, composerImpl, 518);
            } else {
               composerImpl.U();
            }

            return result;
         }
         case 3: {
            f03 composer = (f03)value;
            int flags = (Integer)count;
            boolean shouldExecute;
            if ((flags & 3) == 2) {
               shouldExecute = false;
            } else {
               shouldExecute = true;
            }

            int skipFlag = flags & 1;
            al6 composerImpl = (al6)composer;
            if (composerImpl.R(skipFlag, shouldExecute)) {
               ReorderableNavigation.NavigationBar(this.enabled, this.state, this.slotOne, this.slotTwo, composerImpl, 518);
            } else {
               composerImpl.U();
            }

            return result;
         }
         case 4: {
            f03 composer = (f03)value;
            ((Integer)count).getClass();
            int changed = Bits.toChanged(519);
            AppUtils3.ToggleContent(this.enabled, this.state, this.slotOne, this.slotTwo, composer, changed);
            return result;
         }
         default: {
            f03 composer = (f03)value;
            ((Integer)count).getClass();
            int changed = Bits.toChanged(519);
            AppUtils3.ToggleContent(this.enabled, this.state, this.slotOne, this.slotTwo, composer, changed);
            return result;
         }
      }
   }

   public ComposableLambda(boolean enabled, ComposeModifier modifier, mf6 first, mf6 second, int flags, byte newMode) {
      this.mode = newMode;
      this.enabled = enabled;
      this.state = modifier;
      this.slotOne = first;
      this.slotTwo = second;
   }
}
