/*
 * Immutable key that pairs a CalibrationMapping with an integer strength, for use in hash-based
 * collections.
 */
package unnamed;

public final class ContributionKey {
    public final CalibrationMapping mapping;
    public final int strength;

    public ContributionKey(int strength, CalibrationMapping mapping) {
        this.mapping = mapping;
        this.strength = strength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContributionKey) {
                ContributionKey contributionKey = (ContributionKey) obj;

                // Mappings compare by reference, so two keys holding equal but distinct mapping
                // objects are unequal. Strength compares by value.
                if (mapping != contributionKey.mapping) {
                    return false;
                }
                if (strength == contributionKey.strength) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equal keys share the same mapping object, so they hash alike. mapping must be non-null
        // for hashing to work.
        return (Integer.hashCode(strength) + mapping.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContributionKey(mapping=" + mapping + ", strength=" + strength + ')';
    }
}
