/*
 * Adds to ViewHost two methods that take a Runnable and return a boolean.
 */
package unnamed;

public interface RunnableExecutor extends ViewHost {
    boolean postAtFront(Runnable runnable);

    boolean post2(Runnable runnable);
}
