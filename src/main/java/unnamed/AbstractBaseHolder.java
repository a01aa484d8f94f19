/*
 * Abstract subtype of HolderBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseHolder extends HolderBase
{
}
