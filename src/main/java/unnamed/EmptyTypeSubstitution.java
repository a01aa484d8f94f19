/*
 * A type substitution whose text form is a fixed label.
 */
package unnamed;

public final class EmptyTypeSubstitution extends TypeSubstitution2 {

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
