/*
 * View command that passes its stored state to the side sheet behavior's v method and always
 * reports the view as handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDismissListener implements ViewCommand {
   public final SideSheetBehavior behavior;
   public final byte state;

   public SideSheetDismissListener(SideSheetBehavior behavior, int state) {
      this.behavior = behavior;
      // The int is narrowed to a byte, so values outside -128 to 127 wrap; for example, 300 is
      // stored as 44.
      this.state = (byte)state;
   }

   @Override
   public final boolean perform(View view) {
      this.behavior.v(this.state);
      return true;
   }
}
