/*
 * Carries two HomeMode values as a SourceSpec, with no behavior of its own.
 */
package unnamed;

public final class SourcePair3 implements SourceSpec {
    public final HomeMode first;
    public final HomeMode second;

    public SourcePair3(HomeMode first, HomeMode second) {
        this.first = first;
        this.second = second;
    }
}
