/*
 * Builds a LinkedHashMap from alternating writes: a primitive element supplies the key, and the
 * next element of any kind is stored under it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class MapTreeWriter extends TreeWriterBase {
    public String tag;
    public boolean expectingKey = true;

    @Override
    public final SerializerHolder3 createMapWriter() {
        // The map writer wraps the inherited h, cast to LinkedHashMap.
        return new MapElement((LinkedHashMap) h);
    }

    // Alternates between taking a primitive key and storing the next value under it.
    @Override
    public final void writeValue(SerializerHolder3 k, String str) {
        str.getClass();
        k.getClass();

        // Example: a primitive "a" sets tag to "a" and flips the flag; the next element X is
        // stored as a → X and the flag returns to true. A map or object given as a key throws
        // instead.
        if (this.expectingKey) {
            if (k instanceof PrimitiveElement) {
                this.tag = ((PrimitiveElement) k).b();
                this.expectingKey = false;
                return;
            } else if (k instanceof MapElement) {
                throw ClipModifiers.b(HairBeanSerializer.b);
            } else if (k instanceof JsonObject) {
                throw ClipModifiers.b(InvalidKeyDescriptor.b);
            } else {
                Errors.throwNoWhenBranchMatched();
                return;
            }
        }

        LinkedHashMap linkedHashMap = (LinkedHashMap) this.h;
        String str2 = this.tag;
        // Guards a value that arrives while no key has been taken.
        if (str2 == null) {
            Intrinsics.u("tag");
            throw null;
        }

        // A repeated key overwrites the earlier value and keeps the key's first insertion
        // position.
        linkedHashMap.put(str2, k);
        this.expectingKey = true;
    }

    public MapTreeWriter(TreeFormat source, Function1 mapper, byte unused) {
        super(source, mapper, unused);
    }
}
