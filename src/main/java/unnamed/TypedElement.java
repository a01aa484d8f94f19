/*
 * Base type whose subclasses report their type as a string through getType.
 */
package unnamed;

public abstract class TypedElement {

    public abstract String getType();

}
