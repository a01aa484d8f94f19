/*
 * Runs one profile-menu action chosen by kind and returns Unit. Kind 0 marks the model active, and
 * kind 1 runs the pending action only when one is set. Kind 2 sets the menu index to 0 and makes
 * the menu visible. Any other value opens UserCenterActivity from the model's host and then
 * records a HOME_TAP event under a fixed label.
 */
package unnamed;

import android.content.Intent;

import com.ralbenex.account.UserCenterActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileMenuAction implements Function0 {
    public final byte kind;
    public final ProfileMenuModel viewModel;

    public ProfileMenuAction(ProfileMenuModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ProfileMenuModel viewModel2 = this.viewModel;
        switch (kind) {
            case 0:
                viewModel2.setActive(true);
                break;
            case 1:
                // A null pendingAction value is skipped, so this kind does nothing until an action
                // is stored.
                MutableState2 value = (MutableState2) viewModel2.pendingAction.getValue();
                if (value != null) {
                    value.action.invoke();
                    break;
                }
                break;
            case 2:
                MenuState menuState = viewModel2.menuState;
                menuState.index.setValue(0);
                menuState.visible.setValue(Boolean.TRUE);
                break;
            default:
                viewModel2.host.startActivity(new Intent(viewModel2.host.context, UserCenterActivity.class));
                HomeEventTracker.HOME_TAP.track("\u8bbe\u7f6e\u4e0e\u4e2a\u4eba\u4e2d\u5fc3", null);
        }
        return unit;
    }
}
