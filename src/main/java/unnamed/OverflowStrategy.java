package unnamed;

/**
 * Chooses what happens when a bounded buffer is full and another element arrives.
 */
public enum OverflowStrategy {
    /**
     * On overflow, suspend the publisher.
     */
    SUSPEND,
    /**
     * On overflow, drop the oldest element.
     */
    DROP_OLDEST,
    /**
     * On overflow, drop the latest element.
     */
    DROP_LATEST;

    OverflowStrategy() { }
}
