/*
 * Immutable value wrapping one non-null tag string, compared and hashed by that tag alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringTagParameter extends ProductOption {
    public final String tag;

    public StringTagParameter(String tag) {
        super();
        // A null tag throws NullPointerException here, before the field is set.
        tag.getClass();
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringTagParameter) {
                StringTagParameter obj2 = (StringTagParameter) obj;
                if (Intrinsics.areEqual(this.tag, obj2.tag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.tag;
        // Adds a fixed constant to the tag's hash, so equal tags give equal hashes, as equals
        // requires.
        return 1175899763 + str.hashCode();
    }

    @Override
    public final String toString() {
        // The text shows the fixed label "tag=commodity" and the stored tag as value; for example,
        // tag "x" gives "StringTagParameter(tag=commodity, value=x)".
        return StringBuilderUtil.concat("StringTagParameter(tag=commodity, value=", this.tag, ")");
    }
}
