/*
 * No-argument action that runs one SettingsController operation chosen by the action byte and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import com.ralbenex.account.UserCenterActivity;

public final class UserCenterAction implements Function0 {
   public final byte action;
   public final SettingsController controller;

   public UserCenterAction(SettingsController controller, byte action) {
      this.action = action;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      SettingsController controller = this.controller;
      // Codes 0-2 and codes 3-5 map to the same confirm, cancel and close(false) calls. Code 6
      // closes with true.
      switch (action) {
         case 0:
            controller.confirm();
            return unit;
         case 1:
            controller.cancel();
            return unit;
         case 2:
            controller.close(false);
            return unit;
         case 3:
            controller.confirm();
            return unit;
         case 4:
            controller.cancel();
            return unit;
         case 5:
            controller.close(false);
            return unit;
         case 6:
            controller.close(true);
            return unit;
         case 7: {
            // Does nothing when the agreement state currently holds no value.
            UserAgreements agreements = (UserAgreements) controller.agreementState.getValue();
            if (agreements != null) {
               agreements.action.invoke();
            }
            return unit;
         }
         case 8: {
            // The step is reset to 0 before the guide is shown, so it always opens at the first
            // step.
            GuideHighlightState guide = controller.guideState;
            guide.step.setValue(0);
            guide.visible.setValue(Boolean.TRUE);
            return unit;
         }
         // Any other code, negative bytes included, starts UserCenterActivity from the page's
         // context and then records a home tap event with a fixed label.
         default: {
            SettingsPage page = controller.page;
            page.startActivity(new Intent(page.context, UserCenterActivity.class));
            HomeEventTracker.HOME_TAP.track("\u8bbe\u7f6e\u4e0e\u4e2a\u4eba\u4e2d\u5fc3", null);
            return unit;
         }
      }
   }
}
