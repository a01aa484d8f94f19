/*
 * A marker subtype of javax.inject.Provider that adds no members.
 */
package unnamed;

import javax.inject.Provider;

public interface TypedProvider<T> extends Provider<T> {
}
