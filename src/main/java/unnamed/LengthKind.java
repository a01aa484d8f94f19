/*
 * Lists three length kinds in order: Short, Long, and Indefinite.
 */
package unnamed;

public enum LengthKind {
    Short,
    Long,
    Indefinite;

    LengthKind() {
    }
}
