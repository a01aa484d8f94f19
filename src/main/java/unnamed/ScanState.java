/*
 * Mutable holder of scan position fields with no behaviour of its own.
 */
package unnamed;

public final class ScanState {
    public int offset;
    public int count;
    public int length;
    public byte kind;
}
