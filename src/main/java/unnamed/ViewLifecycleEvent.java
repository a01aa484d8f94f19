/*
 * Two view events, appear then disappear, with no fields or behaviour.
 */
package unnamed;

public enum ViewLifecycleEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    ViewLifecycleEvent() {
    }
}
