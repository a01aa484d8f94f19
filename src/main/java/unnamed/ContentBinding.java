package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.ralbenex.commont.render.view.ProxyView;

/**
 * The views an editor of the compose chain (BaseComposeEditor, AnimatedPresenter,
 * TransformableContentView) drives on its screen: the toolbar's buttons (compare, redo, undo,
 * cancel, done, info), the container the editor's panel stubs sit in, the screen's top and bottom
 * panels (topPanel, bottomPanel), the editor's own ones that slide in over them while it is open
 * (mainTopPanel, mainBottomPanel), and the photo's view.
 */
public interface ContentBinding {
    /** The compare button. */
    View getPrimaryButton();

    /** The redo button. */
    View getSecondaryButton();

    /** The undo button. */
    View getTertiaryButton();

    View getCancelButton();

    /** The done button. */
    View getConfirmButton();

    /** The info button. */
    View getExtraButton();

    /** What holds the editors' panel stubs. */
    View getContentView();

    View topPanel();

    View bottomPanel();

    View mainTopPanel();

    View mainBottomPanel();

    ProxyView getProxyView();

    /** The top bound of the photo's area while the panels slide. */
    View getView();

    /** The bottom bound of the photo's area when the editor closes. */
    LinearLayout getLayout();

    /** The bottom bound of the photo's area when the editor opens. */
    View getBackgroundLayout();
}
