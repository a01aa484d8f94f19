/*
 * MetadataKey2 whose two write paths are overridden depending on kind. With kind 1, writeTo writes
 * a multimap value entry by entry. With kind 0, writeIterator writes an iterator's values under
 * this key's name. Every other kind and method falls back to the MetadataKey2 behaviour.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MultimapSerializer extends MetadataKey2 {

    public final byte kind;

    public MultimapSerializer(String str, Class cls, boolean z, byte b) {
        super(str, cls, z);
        this.kind = b;
    }

    @Override // unnamed.MetadataKey2
    public final void writeTo(Object obj, Options3 options3) {
        switch (this.kind) {
            case 1:
                // Each key is written once for every value in its set. A key whose set is empty is
                // written once with a null value, so it still appears in the output.
                KeyedSetMap map = (KeyedSetMap) ((MultimapValue) obj).holder.entries;
                map.getClass();
                MapIterator iterator = new MapIterator(map, (byte) 2);
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (((Set) entry.getValue()).isEmpty()) {
                        options3.add(null, (String) entry.getKey());
                    } else {
                        Iterator it = ((Set) entry.getValue()).iterator();
                        while (it.hasNext()) {
                            options3.add(it.next(), (String) entry.getKey());
                        }
                    }
                }
                return;
            default:
                super.writeTo(obj, options3);
                return;
        }
    }

    @Override // unnamed.MetadataKey2
    public final void writeIterator(Iterator it, Options3 options3) {
        // An empty iterator writes nothing.
        switch (this.kind) {
            case 0:
                // A single value is written as is, several values as "[a,b,...]".
                if (it.hasNext()) {
                    Object next = it.next();
                    if (!it.hasNext()) {
                        options3.add(next, this.name);
                        return;
                    }
                    // Example: values 1, 2, 3 build "[1", then append ",2" and ",3", and end as
                    // "[1,2,3]", added as a single string value.
                    StringBuilder sb = new StringBuilder("[");
                    sb.append(next);
                    while (true) {
                        // The first next here is covered by the hasNext check above it, and each
                        // later one by the check at the end of the previous pass.
                        sb.append(',').append(it.next());
                        if (!it.hasNext()) {
                            options3.add(sb.append(']').toString(), this.name);
                            return;
                        }
                    }
                } else {
                    return;
                }
            default:
                super.writeIterator(it, options3);
                return;
        }
    }
}
