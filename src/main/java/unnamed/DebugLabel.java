/*
 * Describes a DebugSource as this class's simple name, a colon and a space, then the source's
 * string form.
 */
package unnamed;

public final class DebugLabel implements Describable {
    public final DebugSource source;

    public DebugLabel(DebugSource debugSource) {
        this.source = debugSource;
    }

    @Override
    public final String describe() {
        return DebugLabel.class.getSimpleName() + ": " + source;
    }
}
