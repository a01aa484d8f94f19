/*
 * Turns a click into one ClickHandler call picked by the action byte fixed at construction: 0
 * selects, 1 runs the primary action, 2 closes and logs, and any other value runs the secondary
 * action.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {

    public final byte action;
    /**
     * Assigned after construction; every onClick branch dereferences it without a null check, so
     * it must be set before the view can be clicked.
     */
    public ClickHandler handler;

    public ClickDispatcher(byte action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.handler.onSelect(view);
                return;
            }
            case 1: {
                this.handler.onPrimary(view);
                return;
            }
            case 2: {
                ClickHandler handler = this.handler;
                handler.close();
                Log.e("test_","====close");
                return;
            }
            default: {
                this.handler.onSecondary(view);
                return;
            }
        }
    }
}
