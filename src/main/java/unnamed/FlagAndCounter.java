/*
 * Pairs an atomic boolean, starting false, with an atomic integer, starting at zero, so both can
 * be updated from several threads without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlagAndCounter {
    public static final FlagAndCounterCompanion Companion = new FlagAndCounterCompanion((byte) 0);
    public final AtomicBoolean flag = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();
}
