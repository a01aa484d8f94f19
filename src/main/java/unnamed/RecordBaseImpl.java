/*
 * Concrete, instantiable subclass of RecordBase that adds no members.
 */
package unnamed;

public class RecordBaseImpl extends RecordBase {
}
