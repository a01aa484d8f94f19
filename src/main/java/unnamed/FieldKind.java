/*
 * Lists three field kinds: a property, a backing field or a delegate field.
 */
package unnamed;

public enum FieldKind {
    PROPERTY(),
    BACKING_FIELD(),
    DELEGATE_FIELD();
}
