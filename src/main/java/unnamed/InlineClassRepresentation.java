/*
 * Immutable value that pairs an underlying property name with an underlying type under
 * TypeRepresentation; toString prints both fields in a data-class style.
 */
package unnamed;

public final class InlineClassRepresentation extends TypeRepresentation {
    public final JavaName underlyingPropertyName;
    public final KotlinType2 underlyingType;

    public InlineClassRepresentation(JavaName underlyingPropertyName, KotlinType2 underlyingType) {
        super();
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ')';
    }
}
