/*
 * Starts an Android Intent that expects a result tagged with a request code.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher {
    void startForResult(Intent intent, int requestCode);
}
