/*
 * Base type whose subclasses each supply a StreamState from getType.
 */
package unnamed;

public abstract class TypeProvider
{
    public abstract StreamState getType();
}
