/*
 * An abstract type with no members of its own that joins BindableClient and the platform's
 * ServiceConnection, so one subclass implements both.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceBinding implements BindableClient, ServiceConnection {
}
