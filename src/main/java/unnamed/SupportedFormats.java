/*
 * Value type wrapping the set of allowed type codes. DEFAULT is built from an Editor whose value
 * is the set {2, 1, 5}. Equality compares only that set.
 */
package unnamed;

import java.util.Objects;

public final class SupportedFormats {
    public static final SupportedFormats DEFAULT;
    public final ReadOnlySet allowedTypes;

    static {
        Editor editor = new Editor((byte)8);
        editor.value = ReadOnlySet.of(2, 1, 5);
        DEFAULT = new SupportedFormats(editor);
    }

    public SupportedFormats(Editor editor) {
        // The editor's value must already be a ReadOnlySet, or this cast throws.
        this.allowedTypes = (ReadOnlySet)editor.value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof SupportedFormats) {
            SupportedFormats that = (SupportedFormats)other;
            return this.allowedTypes.equals(that.allowedTypes);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The extra array entries are constants, so the hash depends only on allowedTypes and
        // stays consistent with equals.
        return Objects.hash(
                new Object[]{this.allowedTypes, null, null, true, true, true, true, true});
    }
}
