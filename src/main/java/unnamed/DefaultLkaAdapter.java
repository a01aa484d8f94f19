/*
 * RecordBase subclass that adds no members and inherits all behaviour unchanged.
 */
package unnamed;

public class DefaultLkaAdapter extends RecordBase {
}
