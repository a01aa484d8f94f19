/*
 * Maps the ContentBinding views onto the body screen's generated binding, each getter reading one
 * view from the stored binding on each call and caching nothing. Several getters share a view: the
 * content view and the main bottom panel are both the toolbar layout, and the layout and the
 * background layout are both the content layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.commont.render.view.ProxyView;

/**
 * The body screen's views that its editors (ComposeBeautifyHost) drive, over its binding: the
 * controller head's buttons, the screen's head and tool list, the editors' panel container and
 * the photo view (ComposeBeautifyHost's holder, named ComposeStateHolder there, a name the home's
 * state holder has).
 */
public final class BodyBeautifyContentBinding implements ContentBinding {
    public final FragmentBodyBeautifyBinding binding;

    public BodyBeautifyContentBinding(FragmentBodyBeautifyBinding binding) {
        this.binding = binding;
    }

    /**
     * The compare control counts as the primary button; redo and undo follow as the secondary and
     * tertiary buttons.
     */
    @Override
    public View getPrimaryButton() {
        return binding.controllerHeadBinding.ctlCompared;
    }

    @Override
    public View getSecondaryButton() {
        return binding.controllerHeadBinding.ivCtlRedo;
    }

    @Override
    public View getTertiaryButton() {
        return binding.controllerHeadBinding.ivCtlUndo;
    }

    @Override
    public View getCancelButton() {
        return binding.controllerHeadBinding.ivCancel;
    }

    @Override
    public View getConfirmButton() {
        return binding.controllerHeadBinding.ivSubmit;
    }

    @Override
    public View getExtraButton() {
        return binding.controllerHeadBinding.ivQuestionMark;
    }

    @Override
    public View getContentView() {
        return binding.toolbarLayout;
    }

    @Override
    public View topPanel() {
        return binding.headBinding.getRoot();
    }

    @Override
    public View bottomPanel() {
        return binding.navigationView;
    }

    /**
     * The main top panel is the controller head's whole root, where topPanel is the screen head's
     * root.
     */
    @Override
    public View mainTopPanel() {
        return binding.controllerHeadBinding.getRoot();
    }

    @Override
    public View mainBottomPanel() {
        return binding.toolbarLayout;
    }

    @Override
    public ProxyView getProxyView() {
        return binding.proxyView;
    }

    /**
     * The view holding the screen head's root; null if that root has no parent yet.
     */
    @Override
    public View getView() {
        return (View) binding.headBinding.getRoot().getParent();
    }

    @Override
    public LinearLayout getLayout() {
        return binding.contentLayout;
    }

    @Override
    public View getBackgroundLayout() {
        return binding.contentLayout;
    }
}
