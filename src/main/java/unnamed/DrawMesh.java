/*
 * Value holder for a mesh's attribute map, a count and a mode byte. Equality, hashing and the text
 * form use all three fields. The single-map constructor supplies count 4 and mode 5.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DrawMesh {
    public final Map attributes;
    public final int count;
    public final byte mode;

    public DrawMesh(Map attributes, int count, int mode) {
        this.attributes = attributes;
        this.count = count;
        // The cast keeps only the low 8 bits of mode, so 260 is stored as 4.
        this.mode = (byte) mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawMesh)) {
            return false;
        } else {
            DrawMesh det = (DrawMesh)other;
            // Meshes are equal only when the maps are equal (null-aware), and count and mode both
            // match.
            return !Intrinsics.areEqual(this.attributes, det.attributes) || this.count != det.count || this.mode != det.mode ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Requires a non-null attributes map, because its hashCode is called directly.
        return Integer.hashCode(this.mode) + IntHasher.hashInt(this.count, this.attributes.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DrawMesh(attributes=");
        builder.append(this.attributes);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", mode=");
        return MathUtils2.appendValueAndClose(builder, ")", this.mode);
    }

    public DrawMesh(Map attributes) {
        this(attributes, 4, 5);
    }
}
