/*
 * Declares a single accessor through which an implementation hands out its ActivityResultRegistry.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultProvider {

    ActivityResultRegistry getActivityResultRegistry();
}
