/*
 * Value object carrying an int reason code; equality, hashing and the text form all rest on that
 * one field.
 */
package unnamed;

public final class ConstraintsNotMet
        extends ConstraintBase {

    public final int reason;

    public ConstraintsNotMet(int flag) {
        this.reason = flag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet that = (ConstraintsNotMet) o;
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        int value = this.reason;
        // MiscUtils3.concatIntWith receives the reason together with the prefix and the closing
        // parenthesis to build the text.
        return MiscUtils3.concatIntWith(value, "ConstraintsNotMet(reason=", ")");
    }
}
