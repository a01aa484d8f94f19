/*
 * Routes clicks to a CloudBackupFragment according to a kind byte fixed at construction. Kind 0
 * runs the fragment's onBack callback, and every other kind null-checks the view and passes it to
 * the fragment's onClick.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final byte kind;

    public final CloudBackupFragment fragment;

    public ButtonClickListener(CloudBackupFragment fragment, byte b) {
        this.kind = b;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        CloudBackupFragment fragment = this.fragment;
        switch (b) {
            case 0:
                LoaderSupplier onBack = fragment.onBack;
                if (onBack != null) {
                    onBack.invoke();
                    return;
                } else {
                    // onBack is a late-initialized property, so a click before it is assigned
                    // throws instead of doing nothing.
                    Intrinsics.throwUninitializedPropertyAccessException("onBack");
                    throw null;
                }
            case 1:
                view.getClass();
                fragment.onClick(view);
                return;
            case 2:
                view.getClass();
                fragment.onClick(view);
                return;
            default:
                view.getClass();
                fragment.onClick(view);
                return;
        }
    }
}
