/*
 * Subclasses RecordBase and adds no members, so it behaves exactly like RecordBase.
 */
package unnamed;

public class CompatBase2 extends RecordBase {
}
