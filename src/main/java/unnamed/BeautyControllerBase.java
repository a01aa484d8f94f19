/*
 * Base for controllers of a beauty panel inside a camera fragment. The constructor reads the
 * fragment's binding, function lock, context and the camera view's face beauty data factory once,
 * and subclasses supply bindViews and setupListeners. The included fields start unset, and
 * setIncludedEnabled does nothing while includedBinding is null. onShow and onBindingReady are
 * empty hooks that subclasses may override. The two id getters name the include and stub layouts.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBinding;
import com.ralbenex.beautycamera.databinding.LayoutBeautyBinding;
import com.ralbenex.commont.utils.FunctionLock;
import com.zalnero.removal.R;
import com.ralbenex.beautycamera.BeautyCameraFragment;

public abstract class BeautyControllerBase {
    public final BeautyCameraFragment fragment;
    public final boolean useStub;
    public final FragmentBeautyCameraBinding binding;
    public final FunctionLock viewModel;
    public final Context context;
    public final BeautyConfig beautyDataFactory;
    public boolean included = false;
    public View includedView = null;
    public ArtistState includedBinding = null;
    public BeautyControllerBase(BeautyCameraFragment fragment, int useStub) {
        this.fragment = fragment;
        // Any non-zero int counts as true, and getType turns it back into 1 or 0, so passing 2
        // later reads back as 1.
        this.useStub = useStub != 0;
        this.binding =(FragmentBeautyCameraBinding) fragment.getBinding();
        this.viewModel = fragment.getFunctionLock();
        Context requireContext = fragment.requireContext();
        // Forces a null check on the context before it is stored.
        requireContext.getClass();
        this.context = requireContext;
        this.beautyDataFactory = this.binding.cameraView.getFaceBeautyDataFactory();
    }

    public abstract void bindViews();

    public abstract void setupListeners();

    public void setIncludedEnabled(boolean enabled) {
        ArtistState layoutBeautyBinding = (LayoutBeautyBinding) this.includedBinding;
        if (layoutBeautyBinding != null) {
            View view = layoutBeautyBinding.getRoot();
            if (view != null) {
                // True enables the root view and false disables it.
                view.setEnabled(enabled);
            }
        }
    }

    public void onShow() {
    }

    public int getBeautyViewId() {
        return R.id.include_beauty;
    }

    public int getStubViewId() {
        return R.id.include_beauty_stub;
    }

    /**
     * Fetches the binding from the fragment at call time instead of using the binding field stored
     * at construction.
     */
    public final void resetBeauty() {
        ((FragmentBeautyCameraBinding) this.fragment.getBinding()).cameraView.getFaceBeautyDataFactory().applyAll();
    }

    public void onBindingReady() {
    }

    public final Context getContext() {
        return this.context;
    }

    public final int getType() {
        return this.useStub ? 1 : 0;
    }
}
