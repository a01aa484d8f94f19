package unnamed;

import java.util.concurrent.Executor;

/**
 * Config key under which a background Executor is stored for camerax threading.
 */
public interface ThreadConfig extends ConfigDelegate {

    final SortableName BACKGROUND_EXECUTOR = new SortableName("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
