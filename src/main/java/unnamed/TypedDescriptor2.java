/*
 * Narrows getType, inherited from TypedElement, to return a KClassKey.
 */
package unnamed;

public interface TypedDescriptor2 extends TypedElement {
    @Override
    KClassKey getType();
}
