/*
 * Interface that adds nothing to javax.inject.Provider beyond a local type name.
 */
package unnamed;

import javax.inject.Provider;

public interface ObjectProvider extends Provider {
}
