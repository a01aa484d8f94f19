/*
 * One iterator class serves six sequence and collection views, and the mode byte set by the chosen
 * constructor picks the branch in hasNext, next and remove. source holds the view being walked.
 * index and current are reused differently per mode: generator state and its last value, a
 * position and an inner iterator, or a returned-key count and the next key. Mode 0 computes values
 * lazily through computeNext on the first hasNext or next after each returned value. Only modes 1
 * and 2 support remove.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SubSequence;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MultiModeIterator implements Iterator, KMarkerIterator {
	/**
	 * 0 generator, 1 collection view, 2 key-set view, 3 linked persistent set, 4 index slice of a
	 * sequence, 5 indexed mapping; mode 3 is served by the default branches.
	 */
	public final byte mode;
	public final Object source;
	public int index;
	public Object current;

	@Override
	public final boolean hasNext() {
		byte mode = this.mode;
        Object source = this.source;

        switch (mode) {
            case 0:
                // Mode 0 index states: -2 before the first value, -1 when the next value still has
                // to be computed, 0 when the sequence has ended, 1 when current holds a value
                // ready to return.
                if (this.index < 0) {
                    computeNext();
                }

                return this.index == 1;
            case 1:
                return ((BuilderIterator) this.current).hasNext();
            case 2:
                return ((BuilderIterator) this.current).hasNext();
            case 4:
				SubSequence source2 = (SubSequence) source;
				Iterator iterator = (Iterator) this.current;
				// Skips elements up to startIndex on first use; with startIndex 2 and endIndex 5
				// the iterator yields the elements at positions 2, 3 and 4.
				while (this.index < source2.startIndex && iterator.hasNext()) {
					iterator.next();
					this.index++;
				}
				return this.index < source2.endIndex && iterator.hasNext() ? true : false;
            case 5:
                return ((Iterator) this.current).hasNext();
            default:
                // current holds the next key; iteration ends once as many keys as the map holds
                // have been returned.
                return this.index < ((Map) source).size() ? true : false;
		}
	}

    @Override
	public Object next() {
		byte mode = this.mode;
        Object source = this.source;

        switch (mode) {
            case 0:
                if (this.index < 0) {
                    computeNext();
                }
                if (this.index == 0) {
                    IterationErrors.noSuchElement();
                    return null;
                }
                Object next = this.current;
                Objects.requireNonNull(next);
                // Resetting to -1 makes the following call derive the next value from this one,
                // which stays in current.
                this.index = -1;
                return next;
            case 1:
                return ((BuilderIterator) this.current).next();
            case 2:
                return ((BuilderIterator) this.current).next();
            case 4:
				SubSequence source2 = (SubSequence) source;
                Iterator iterator = (Iterator) this.current;

                while (this.index < source2.startIndex && iterator.hasNext()) {
					iterator.next();
					this.index++;
				}
				// index counts positions consumed in the inner sequence, so it is bumped for each
				// returned element.
				if (this.index < source2.endIndex) {
                    this.index++;
					return iterator.next();
				}
				IterationErrors.noSuchElement();
                return null;
            case 5:
                IndexedTransform mapper = (IndexedTransform) ((IndexedSequence) source).transform;
                int index = this.index;
                this.index = index + 1;
                // index turns negative only after passing Integer.MAX_VALUE, which is reported as
                // an overflow instead of reaching the mapper.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                return mapper.invoke(index, ((Iterator) this.current).next());
            default:
                if (hasNext()) {
                    Object key = this.current;
                    this.index++;
                    // Each key maps to a link whose next field names the following key; a key that
                    // no longer finds its entry is reported as a concurrent modification.
                    Object valueHash = ((Map) source).get(key);

                    if (valueHash == null) {
                        throw new ConcurrentModificationException(CircleSolver.surround(key, "Hash code of an element (", ") has changed after it was added to the persistent set."));
                    }

                    // Advances current to the following key before returning this one.
                    this.current = ((LinkedElement) valueHash).next;
                    return key;
                }
                IterationErrors.noSuchElement();
                return null;
		}
	}

	@Override
	public void remove() {
		byte mode = this.mode;
        Object source = this.source;

        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
				int i = this.index;
				// index -1 means there is nothing to remove; after a removal it returns to -1, so
				// a repeated remove does nothing.
				if (i != -1) {
					((MutableCollectionView) source).backingMap.removeEntryAt(i);
					this.index = -1;
				}
	            return;
            case 2:
				// Same rule as mode 1, removing by index from the key-set view's map.
				int i2 = this.index;
				if (i2 != -1) {
					((MutableKeySetView) source).mutableMap.removeAt(i2);
					this.index = -1;
				}
	            return;
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}

	/**
	 * Mode 3 starts at the given first key of the linked map, with index 0.
	 */
	public MultiModeIterator(Object current, Map source) {
        this.mode = 3;
        this.current = current;
        this.source = source;
    }

	/**
	 * Mode 4 iterates the inner sequence and starts counting positions from 0.
	 */
	public MultiModeIterator(SubSequence source) {
        this.mode = 4;
        this.source = source;
        this.current = source.sequence.iterator();
    }

	/**
	 * Builds a mode 0 generator in state -2, whatever the mode argument is.
	 */
	public MultiModeIterator(IndexedSequence source, byte mode) {
        this.mode = 0;
        this.source = source;
        this.index = -2;
    }

	public MultiModeIterator(MutableCollectionView source) {
        this.mode = 1;
        this.source = source;
		this.index = -1;
        // current is a store-backed iterator built from a block that is given both the view and
        // this iterator.
        this.current = InteropUtils.createStore(new CollectionViewIteratorBlock(source, this, null));
    }

    public MultiModeIterator(MutableKeySetView source) {
        this.mode = 2;
        this.source = source;
        this.index = -1;
        this.current = InteropUtils.createStore(new PackedLongScan(source, this, null));
    }

    // index -2 means the first value is still to be produced by the factory
    public void computeNext() {
		int i = this.index;
        Object obj = this.source;

		Object result;
        // The first value comes from the factory in base and each later value from applying
        // transform to the previous one; a null result ends the sequence by setting index 0.
        if (i == -2) {
            Function0 factory = (Function0) ((IndexedSequence) obj).base;
            result = factory.invoke();
        } else {
			IndexedSequence sequence = (IndexedSequence) obj;
            Function1 transform = (Function1) sequence.transform;
            Object current = this.current;
            Objects.requireNonNull(current);
            result = transform.invoke(current);
        }
		this.current = result;

		this.index = result == null ? 0 : 1;
    }

    /**
     * Mode 5 wraps the base sequence in a flat-map iterator and starts the mapping index at 0.
     */
    public MultiModeIterator(IndexedSequence source) {
        this.mode = 5;
        this.source = source;
        SourceSequence sequence = (SourceSequence) source.base;
        this.current = new FlatMapIterator(sequence);
    }
}
