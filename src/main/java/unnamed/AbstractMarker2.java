/*
 * Empty abstract base class; it declares no fields, constructors or methods.
 */
package unnamed;

public abstract class AbstractMarker2
{
}
