/*
 * Base for decoding list-like values. A fresh ArrayList accumulator is filled by readElement for
 * each index the composite decoder yields, and the decoder is ended and the list returned once it
 * yields -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ListSerializerBase implements a78 {
    public Object createAccumulator() {
        return new ArrayList<>();
    }

    public int listSize(Object accumulator) {
        ArrayList list = (ArrayList)accumulator;
        return list.size();
    }

    public Iterator iterate(Object value) {
        Collection collection = (Collection)value;
        return collection.iterator();
    }

    public int collectionSize(Object value) {
        Collection<?> collection = (Collection)value;
        return collection.size();
    }

    /**
     * A subclass decodes one element at the given index and adds it to the accumulator.
     */
    public abstract void readElement(m03 decoder, int index, Object checked);

    public Object toList(Object accumulator) {
        ArrayList list = (ArrayList)accumulator;
        return list;
    }

    @Override
    public Object deserialize(vr3 decoder) {
       return deserializeList(decoder);
    }

    public final Object deserializeList(vr3 decoder) {
        m03 composite = decoder.c(this.getDescriptor());
        Object accumulator = createAccumulator();
        // For a fresh ArrayList this offset is 0, so decoded indices are used as they are.
        int startIndex = this.listSize(accumulator);

        while(true) {
            int index = composite.x(this.getDescriptor());
            // -1 ends the loop. The composite is closed with b before the list is returned; for
            // example, indices 0, 1, 2 then -1 give three readElement calls.
            if (index == -1) {
                composite.b(this.getDescriptor());
                return this.toList(accumulator);
            }

            this.readElement(composite, startIndex + index, accumulator);
        }
    }
}
