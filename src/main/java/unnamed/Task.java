/*
 * Single no-argument unit of work with no result and no checked exceptions.
 */
package unnamed;

public interface Task {
    void execute();
}
