/*
 * Narrows the inherited getType() so it returns a KotlinType.
 */
package unnamed;

public interface Typed extends TypedSource2 {
    @Override
    KotlinType getType();
}
