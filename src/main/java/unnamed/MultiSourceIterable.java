/*
 * Iterable whose meaning of source depends on the kind byte, chosen at construction. Kind 0 treats
 * source as an array, 1 as a CopyOnWriteArrayList (the no-argument default), 2 as a Function0 that
 * yields an iterator, 3 as an ItemSequence, and any other value as a SerialDescriptor. Kind and
 * source must match, or iterator() throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MultiSourceIterable implements Iterable, KMarkerIterator {
    public final byte kind;
    public final Object source;

    public MultiSourceIterable() {
        this.kind = 1;
        this.source = new CopyOnWriteArrayList();
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return IteratorFactory.iteratorOf((Object[]) source);
            case 1:
                // A CopyOnWriteArrayList iterator walks a snapshot taken at this call, so adding
                // to the list during iteration neither shows up nor throws.
                Iterator it = ((CopyOnWriteArrayList) source).iterator();
                // getClass() is used only as a null check: a null iterator throws here instead of
                // being returned.
                it.getClass();
                return it;
            case 2:
                // The function is invoked on every iterator() call, so each iteration gets a fresh
                // underlying iterator.
                return new SequenceIterator((Iterator) ((Function0) source).invoke());
            case 3:
                return ((ItemSequence) source).iterator();
            default:
                return new DescriptorIterator((SerialDescriptor) source);
        }
    }

    public MultiSourceIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
