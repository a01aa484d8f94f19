/*
 * A value object for a device posture, made of a tabletop flag and a list of hinges, with
 * equality, hashing and text all built from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Posture {
    public final boolean isTabletop;
    public final ArrayList hinges;

    public Posture(ArrayList hinges, boolean isTabletop) {
        this.isTabletop = isTabletop;
        this.hinges = hinges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Posture) {
                Posture posture = (Posture) other;
                boolean isTabletop = posture.isTabletop;
                if (this.isTabletop == isTabletop && hinges.equals(posture.hinges)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the flag's hash plus the list's hash, which stays consistent with
        // equals comparing both fields.
        int result = Boolean.hashCode(isTabletop) * 31;
        return hinges.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The hinges are joined with ", " by ListUtils.f0 and then wrapped in square brackets.
        String hingesText = ListUtils.f0(hinges, ", ", null, null, 0, null, 62);
        return "Posture(isTabletop=" + isTabletop + ", hinges=[" + hingesText + "])";
    }
}
