/*
 * Exposes a Future2 result and registers ResultCallback5 listeners, optionally on a given
 * Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskSource {

    Future2 getResult();

    void addListener(ResultCallback5 listener);

    void addListenerOn(Executor executor, ResultCallback5 listener);
}
