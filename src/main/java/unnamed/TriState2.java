/*
 * Three-valued enum whose constants report 0, 1 and 2 through getNumber, stored narrowed to a
 * byte.
 */
package unnamed;

public enum TriState2 implements NumberSource {

    TRUE(0),
    FALSE(1),
    NULL(2);

    public final byte number;

    TriState2(int param) {
        this.number = (byte)param;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
