/*
 * Single-method callback interface; implementers react to notifyUpdate, which takes no arguments.
 */
package unnamed;

public interface UpdateNotifier {
    void notifyUpdate();
}
