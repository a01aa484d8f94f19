/*
 * Shared pool of five fixed threads, created once when the class loads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolHolder {
    public static final ExecutorService pool = Executors.newFixedThreadPool(5, new PoolThreadFactory((byte) 0));
}
