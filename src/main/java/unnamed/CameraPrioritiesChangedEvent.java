/*
 * A stateless CameraEvent shared through INSTANCE; toString returns a fixed label.
 */
package unnamed;

public final class CameraPrioritiesChangedEvent extends CameraEvent {
    public static final CameraPrioritiesChangedEvent INSTANCE = new CameraPrioritiesChangedEvent();

    @Override
    public final String toString() {
        return "CameraPrioritiesChanged";
    }
}
