/*
 * Gives three constants fixed byte codes 0, 1 and 2, widened to int by getNumber.
 */
package unnamed;

public enum Visibility implements NumberSource {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    public final byte value;

    Visibility(int i) {
        this.value = (byte) i;
    }

    @Override 
    public final int getNumber() {
        return this.value;
    }
}
