/*
 * Maps each ContentBinding getter onto one view of a FragmentPhotoEraserBinding, so callers reach
 * the photo eraser screen's buttons, panels and proxy view through one interface. Every getter
 * reads the stored binding at call time, so the views returned follow whatever the binding holds
 * then. Some getters share a view: getContentView and mainBottomPanel both give controllerLayout,
 * and getLayout and getBackgroundLayout both give bottomContainer.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;

/**
 * The photo eraser screen's views for an editor of the compose chain
 * (AnimatedPresenter.getOrCreateContentBinding): the editor head's buttons, the screen's head and
 * function list, the editor's head and panel container, and the photo's view.
 */
public final class ProxyAnimationController implements ContentBinding {
    /**
     * Set once in the constructor; every getter dereferences it, so a null binding fails at the
     * first getter call rather than here.
     */
    public final FragmentPhotoEraserBinding binding;

    public ProxyAnimationController(FragmentPhotoEraserBinding binding) {
        this.binding = binding;
    }

    @Override
    public View getPrimaryButton() {
        return binding.controllerHead.compareImage;
    }

    @Override
    public View getSecondaryButton() {
        return binding.controllerHead.redoButton;
    }

    @Override
    public View getTertiaryButton() {
        return binding.controllerHead.undoButton;
    }

    @Override
    public View getCancelButton() {
        return binding.controllerHead.cancelButton;
    }

    @Override
    public View getConfirmButton() {
        return binding.controllerHead.submitImage;
    }

    @Override
    public View getExtraButton() {
        return binding.controllerHead.helpButton;
    }

    @Override
    public View getContentView() {
        return binding.controllerLayout;
    }

    @Override
    public View topPanel() {
        return binding.headBinding.getRoot();
    }

    @Override
    public View bottomPanel() {
        return binding.controllerList;
    }

    @Override
    public View mainTopPanel() {
        return binding.controllerHead.getRoot();
    }

    /**
     * Same view as getContentView, so changes made through either reach the other.
     */
    @Override
    public View mainBottomPanel() {
        return binding.controllerLayout;
    }

    @Override
    public ProxyView getProxyView() {
        return binding.proxyView;
    }

    /** The head container, which holds both heads. */
    @Override
    public View getView() {
        // getParent is null while the head root has no parent, so this then returns null.
        return (View) binding.headBinding.getRoot().getParent();
    }

    @Override
    public LinearLayout getLayout() {
        return binding.bottomContainer;
    }

    /**
     * The same LinearLayout that getLayout returns, typed as a plain View.
     */
    @Override
    public View getBackgroundLayout() {
        return binding.bottomContainer;
    }
}
