/*
 * Declares a single no-argument, no-result operation that callers invoke through perform.
 */
package unnamed;

public interface Action {
    void perform();
}
