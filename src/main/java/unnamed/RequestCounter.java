/*
 * Holds one AtomicInteger, starting at zero, for atomic counting shared across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCounter {

    public final AtomicInteger counter = new AtomicInteger(0);
}
