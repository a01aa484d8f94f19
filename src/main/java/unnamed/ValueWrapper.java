/*
 * Holds one ConfigSource2 reference, fixed at construction and never reassigned.
 */
package unnamed;

public final class ValueWrapper
{
    public final ConfigSource2 delegate;

    public ValueWrapper(final ConfigSource2 delegate) {
        this.delegate = delegate;
    }
}
