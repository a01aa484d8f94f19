/*
 * Declares one suspending load call that takes its continuation and returns Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendSource {
    Object load(Continuation listener);
}
