package unnamed;

import android.view.View;

/**
 * The view model of R.layout.dialog_super: ClickDispatcher hands each bound view's click to it.
 */
public abstract class ClickHandler {
    public abstract void onSelect(View view);

    public abstract void onPrimary(View view);

    public abstract void onSecondary(View view);

    public abstract void close();
}
