/*
 * A callback interface with no arguments and no result.
 */
package unnamed;

public interface TaskRunnable3 {
    void run();
}
