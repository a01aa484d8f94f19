/*
 * Type provider whose getType always throws IllegalStateException instead of returning a type.
 */
package unnamed;

public final class ThrowingTypeProvider implements TypeProvider {
    @Override
    public ResolvedType getType() {
        throw new IllegalStateException("This method should not be called");
    }
}
