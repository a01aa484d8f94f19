/*
 * Holds three coordinates narrowed from int to short; values outside -32768..32767 wrap, so 40000
 * becomes -25536.
 */
package unnamed;

public final class ShortVector3 {
    public final short x;
    public final short z;
    public final short y;

    public ShortVector3(int x, int y, int z) {
        this.x = (short) x;
        this.z = (short) z;
        this.y = (short) y;
    }
}
