/*
 * Combines the executor service and auto-closeable contracts in one type.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface CloseableExecutorService extends ExecutorService, AutoCloseable {}
