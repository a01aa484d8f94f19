/*
 * Detects the soft keyboard on each global layout by comparing the window's visible frame with the
 * root view height. Only changes of that state reach the AI artist view model: opening sets the
 * input-visible flag false, closing sets it true and then calls onKeyboardClosed.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean keyboardVisible;
    public final StateHolder3 viewModelHolder;
    public final Activity activity;

    public KeyboardVisibilityListener(Activity activity, StateHolder3 stateHolder) {
        super();
        this.activity = activity;
        this.viewModelHolder = stateHolder;
    }

    @Override  // android.view.ViewTreeObserver$OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Activity activity = this.activity;
        Rect visibleFrame = new Rect();
        ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
        View rootView = content.getRootView();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int[] position = new int[2];
        ((ViewGroup)activity.findViewById(android.R.id.content)).getLocationOnScreen(position);
        View outerRoot = rootView.getRootView();
        int rootHeight = outerRoot.getHeight();
        int availableHeight = rootHeight - visibleFrame.height();
        // Hidden height is root height minus visible frame height minus the content's top; root
        // 2000, frame 1200 and top 80 give 720, above the 300 threshold, so the keyboard counts as
        // shown.
        int heightDifference = availableHeight - position[1];
        double threshold = ((double)rootHeight) * 0.15;
        // Returns when the state is unchanged; since the field starts false, layouts without a
        // keyboard do nothing at first.
        if(heightDifference > threshold == this.keyboardVisible) {
            return;
        }
        this.keyboardVisible = heightDifference > threshold;
        LazyValue lazyViewModel = ((AiArtistFragment)this.viewModelHolder.fragment).uiState;
        ((AiArtistViewModel)lazyViewModel.getValue()).inputVisible.setValue(Boolean.valueOf(!this.keyboardVisible));
        if(!this.keyboardVisible) {
            ((AiArtistViewModel)lazyViewModel.getValue()).onKeyboardClosed();
        }
    }
}
