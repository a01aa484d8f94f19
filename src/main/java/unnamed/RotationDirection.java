package unnamed;

/**
 * Direction of rotation.
 */
public enum RotationDirection {
    /**
     * Declaration order fixes ordinals: CounterClockwise is 0 and Clockwise is 1.
     */
    CounterClockwise,
    Clockwise;
}
