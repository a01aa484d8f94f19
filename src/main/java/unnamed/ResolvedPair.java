/*
 * Holds two Handle3 values, a container and a field handle, fixed at construction.
 */
package unnamed;

public final class ResolvedPair {
    public final Handle3 first;
    public final Handle3 second;

    public ResolvedPair(Handle3 container, Handle3 fieldHandle) {
        this.first = container;
        this.second = fieldHandle;
    }
}
