/*
 * Callback for start and stop, and for an owner being attached, detached or updated.
 */
package unnamed;

public interface StateCallback {
    void onStart();

    void onStop();

    void onAttach(StateOwner owner);

    void onDetach(StateOwner owner);

    void onUpdate(StateOwner owner);

    /**
     * By default a change is handled as an update, so implementers can override onUpdate alone.
     */
    default void onChanged(StateOwner owner) {
        onUpdate(owner);
    }
}
