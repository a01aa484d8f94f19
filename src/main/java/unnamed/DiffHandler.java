/*
 * Contract pairing a change-callback binding with an item sameness test.
 */
package unnamed;

public interface DiffHandler {
    void bindCallback(ChangeCallback callback);

    boolean areSame(Object oldItem, Object newItem);
}
