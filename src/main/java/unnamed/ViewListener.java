/*
 * Callback base for view attach, detach and state changes; only the state hook is required.
 */
package unnamed;

import android.view.View;

public abstract class ViewListener
{
    public void onViewAttached(final View host) {
    }
    
    public void onViewDetached(final View host) {
    }
    
    public abstract void onViewStateChanged(final int first, final View view);
}
