/*
 * Handles registration results by updating the owning RegisterFragment. On success it stores the
 * user as the current user in UserSession's store, then shows a success toast, hides loading and
 * navigates back to the main route. A repeated registration and a network error only show a toast
 * and hide loading. Every UI step is skipped when getOwner returns null.
 */
package unnamed;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;
import com.zalnero.removal.R;

public final class RegisterPresenter extends PaintBackendBase implements RegisterContract {
    public final LazyValue stateFlow;

    public RegisterPresenter() {
        super((byte) 2, false);
        this.stateFlow = new LazyValue(new ToolConfigFactory((byte) 13), null);
    }

    @Override
    public final void onRegisterSuccess(TelsaTecUserTabelDO telsaTecUserTabelDO) {
        // Stored before the owner check, so the session gets the new user even when no fragment is
        // attached.
        UserSession.instance.getUserStore().setCurrentUser(telsaTecUserTabelDO);
        RegisterFragment registerFragment = (RegisterFragment) getOwner();
        if (registerFragment != null) {
            registerFragment.showToast(R.string.register_success);
            registerFragment.hideLoading();
            VirtualFragmentManager virtualFragmentManager = registerFragment.fragmentManager;
            if (virtualFragmentManager != null) {
                // Returns navigation to the fragment manager's main route; skipped when the
                // fragment has no manager.
                virtualFragmentManager.popUpTo(virtualFragmentManager.mainRoute, false);
            }
        }
    }

    @Override
    public final void onRegisterAgain() {
        RegisterFragment registerFragment = (RegisterFragment) getOwner();
        if (registerFragment != null) {
            registerFragment.showToast(R.string.register_again);
            registerFragment.hideLoading();
        }
    }

    @Override
    public final void onNetworkError() {
        RegisterFragment registerFragment = (RegisterFragment) getOwner();
        if (registerFragment != null) {
            registerFragment.showToast(R.string.err_wait_network);
            registerFragment.hideLoading();
        }
    }
}
