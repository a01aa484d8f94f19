/*
 * Holds one symbol's flags, name and body bounds, fixed at construction, plus primary and
 * secondary events that can be set later.
 */
package unnamed;

public final class SymbolEntry {
    public final int flags;

    public final String name;

    public final BodyBounds info;

    public Event primary;

    public Event secondary;

    public SymbolEntry(int flags, String name, BodyBounds info) {
        super();
        this.flags = flags;
        this.name = name;
        this.info = info;
    }
}
