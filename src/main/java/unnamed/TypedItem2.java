/*
 * An element that also reports whether it is selected, with getType narrowed to KotlinType.
 */
package unnamed;

public interface TypedItem2 extends TypedElement {
    boolean isSelected();

    @Override
    KotlinType getType();
}
