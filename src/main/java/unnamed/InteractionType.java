/*
 * Three interaction kinds: query, view and click.
 */
package unnamed;

public enum InteractionType {
    QUERY,
    VIEW,
    CLICK;

    InteractionType() {
    }
}
