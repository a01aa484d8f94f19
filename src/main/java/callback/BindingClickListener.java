package callback;

import android.view.View;

/**
 * The click listener that data binding creates for a layout's click expressions: a click is handed
 * to the binding with the id of the expression it was made for.
 */
public final class BindingClickListener implements View.OnClickListener {
    final BindingClickHandler handler;
    final int sourceId;

    public BindingClickListener(BindingClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface BindingClickHandler {
        void onClick(int sourceId, View view);
    }
}
