/*
 * Empty abstract base type; subclasses share only this common supertype.
 */
package unnamed;

public abstract class BaseSlot {
}
