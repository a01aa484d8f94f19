/*
 * A lazy supplier tied to an AiArtistFragment. Variants 0 and 1 fetch a view model from the
 * fragment's activity store, and any other variant builds a retry message dialog wrapped in a
 * DismissAction. The view model branches build the provider from the store, factory and creation
 * extras of the same owner, and look the model up by a key derived from its class name.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.databinding.DialogSimpleBinding;
import com.zalnero.removal.R;

import me.yokeyword.fragmentation.SupportActivity;

public final class ViewModelSupplier implements Function0 {
    public final byte variant;
    public final AiArtistFragment fragment;

    public ViewModelSupplier(AiArtistFragment fragment, byte variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Requires fragment.activity to be non-null; a null owner throws
                // NullPointerException here.
                ViewModelStoreOwner storeOwner = this.fragment.activity;
                MultiRoleHolder provider = new MultiRoleHolder(storeOwner.getViewModelStore(), CodeRingDetector.getViewModelFactory(storeOwner), CodeRingDetector.getViewModelCreationExtras(storeOwner));
                KClassRef viewModelClass = Reflection.factory.classOf(ImageGeneratorViewModel.class);
                String className = viewModelClass.qualifiedName();
                if (className != null) {
                    // The key is the fixed default-key prefix plus the qualified class name, so
                    // every call for the same class asks the provider under the same key.
                    return (ImageGeneratorViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), viewModelClass);
                }
                // Local and anonymous classes have no qualified name; the error is reported, and
                // null is returned if that call returns.
                LogUtils.argumentError("Local and anonymous classes can not be ViewModels");
                return null;
            case 1:
                // Same steps as the branch above, but for ArtistViewModel.
                ViewModelStoreOwner artistStoreOwner = this.fragment.activity;
                MultiRoleHolder artistProvider = new MultiRoleHolder(artistStoreOwner.getViewModelStore(), CodeRingDetector.getViewModelFactory(artistStoreOwner), CodeRingDetector.getViewModelCreationExtras(artistStoreOwner));
                KClassRef artistClass = Reflection.factory.classOf(ArtistViewModel.class);
                String artistClassName = artistClass.qualifiedName();
                if (artistClassName != null) {
                    return (ArtistViewModel) artistProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(artistClassName), artistClass);
                }
                LogUtils.argumentError("Local and anonymous classes can not be ViewModels");
                return null;
            default:
                // Stays null when the activity is missing or building the dialog throws;
                // DismissAction then receives null.
                MessageDialog messageDialog = null;
                try {
                    SupportActivity supportActivity = this.fragment.activity;
                    if (supportActivity != null) {
                        MessageDialog dialog = new MessageDialog(supportActivity);
                        CharSequence text = dialog.getContext().getText(R.string.network_fail_retry);
                        // before the view exists the text is kept until it is created
                        if (dialog.viewCreated) {
                            ((DialogSimpleBinding) dialog.getBinding()).messageView.setText(text);
                            ((DialogSimpleBinding) dialog.getBinding()).messageView.requestLayout();
                            dialog.pendingMessage = null;
                        } else {
                            dialog.pendingMessage = text;
                        }
                        messageDialog = dialog;
                    }
                } catch (Exception ignored) {
                }
                // The fragment and the possibly null dialog are passed together to DismissAction.
                return new DismissAction(this.fragment, messageDialog);
        }
    }
}
