/*
 * Single-method contract for objects that hand back an Android View.
 */
package unnamed;

import android.view.View;

public interface ViewProvider {
    View getView();
}
