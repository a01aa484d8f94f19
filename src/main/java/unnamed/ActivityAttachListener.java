/*
 * Callback that receives the ComponentActivity it is attached to.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityAttachListener {
    void onAttach(ComponentActivity activity);
}
