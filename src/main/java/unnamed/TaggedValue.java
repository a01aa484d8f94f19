/*
 * Immutable pairing of an integer code with a text label.
 */
package unnamed;

public final class TaggedValue {

    public final int code;
    public final String label;

    public TaggedValue(final int code, final String label) {
        this.code = code;
        this.label = label;
    }
}
