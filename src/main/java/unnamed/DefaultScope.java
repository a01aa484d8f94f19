/*
 * Concrete RecordBase subclass that adds no fields or behaviour.
 */
package unnamed;

public class DefaultScope extends RecordBase {
}
