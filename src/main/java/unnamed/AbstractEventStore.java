/*
 * Abstract base for EventStore implementations; it adds no members of its own.
 */
package unnamed;

public abstract class AbstractEventStore implements EventStore {}
