/*
 * Concrete subclass of RecordBase that adds no members of its own.
 */
package unnamed;

public class SimpleRecord extends RecordBase {}
