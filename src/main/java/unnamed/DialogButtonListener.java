/*
 * Click listener shared by several buttons of a PrivacyPolicyDialog, with the action chosen by the
 * byte given at construction.
 */
package unnamed;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final byte value;

    public final PrivacyPolicyDialog owner;

    public DialogButtonListener(PrivacyPolicyDialog owner, byte value) {
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte index = value;
        PrivacyPolicyDialog dialog = owner;
        // 0 opens the user agreement, 1 the privacy policy, 2 dismisses the dialog and then
        // notifies its listener, and any other value counts as a disagree click.
        switch (index) {
            case 0:
                dialog.openUserAgreement();
                return;
            case 1:
                dialog.openPrivacyPolicy();
                return;
            case 2:
                dialog.dismiss();
                dialog.listener.onDialogDismissed(dialog);
                return;
            default:
                dialog.onDisagreeClicked();
                return;
        }
    }
}
