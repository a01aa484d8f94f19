/*
 * Defines three condition kinds, each storing a fixed byte code (0, 1, 2) that getNumber widens
 * back to int.
 */
package unnamed;

public enum ConditionKind implements Element {
    CONCLUSION_CONDITION(0),
    RETURNS_CONDITION(1),
    HOLDSIN_CONDITION(2);

    public final byte number;

    ConditionKind(final int number) {
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
