/*
 * Declares a subclass of RecordBase with no members of its own.
 */
package unnamed;

public class DefaultTemplate extends RecordBase {
}
