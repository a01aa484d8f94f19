/*
 * Holds a primary session and a secondary session as one pair of final references.
 */
package unnamed;

public final class SessionPair {
    public final PrimarySession primary;
    public final SecondarySession secondary;

    public SessionPair(PrimarySession primary, SecondarySession secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
