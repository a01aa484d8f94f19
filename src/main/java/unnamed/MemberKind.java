/*
 * Four member kinds, each carrying its declaration index 0 to 3 as a byte that getNumber widens to
 * an int.
 */
package unnamed;

public enum MemberKind implements Element {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final byte number;

    MemberKind(int i) {
        this.number = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
