/*
 * Immutable pair that holds an Accessor and a Settings4, both set once in the constructor.
 */
package unnamed;

public final class AccessorPair {
    public final Accessor primary;
    public final Settings4 secondary;

    public AccessorPair(Accessor primary, Settings4 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
