/*
 * Declares a single callback that receives each ProgressState update.
 */
package unnamed;

public interface ProgressListener2 {
    void onUpdate(ProgressState state);
}
