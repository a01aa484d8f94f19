/*
 * Supplies one of three objects for an unlock-discount dialog host depending on mode: mode 0 gives
 * a loading dialog that cannot be cancelled, mode 1 gives a handler built from the current unlock
 * state, and every other mode value gives the dialog's three action views.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.view.View;

import com.ralbenex.commont.databinding.DialogUnlockDiscountBinding;
import com.ralbenex.commont.unlock.data.UnlockData;

public final class DialogSupplier implements Function0 {
    public final BaseUnlockDiscountDialog host;
    public final byte mode;

    public DialogSupplier(BaseUnlockDiscountDialog host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Dialog dialog = new LoadingDialog(host.activity);
                dialog.setCancelable(false);
                return dialog;
            case 1:
                UnlockManager manager = UnlockManager.instance;
                // If the shared UnlockManager instance was never set, this throws an
                // uninitialized-property exception naming instance, so the throw null after it is
                // never reached.
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                UnlockData unlockData = manager.getUnlockState();
                return new UnlockDiscountHandler(host, unlockData);
            default:
                DialogUnlockDiscountBinding binding = (DialogUnlockDiscountBinding) host.getBinding();
                // Order is share card, VIP button, then sign tip layout.
                return new View[]{binding.shareUnlockCard, binding.becomeVipButton, binding.signTipLayout};
        }
    }
}
