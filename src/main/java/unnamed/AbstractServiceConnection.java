/*
 * Declares an abstract Android ServiceConnection base that adds no members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection implements ServiceConnection {
}
