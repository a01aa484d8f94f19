/*
 * Declares a subclass of RecordBase that adds no members of its own.
 */
package unnamed;

public class PlaceholderSubclass2 extends RecordBase {
}
