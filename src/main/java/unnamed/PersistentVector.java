/*
 * Keeps a small immutable list in one flat array and returns a new list for each change, never
 * writing to its own array. Small changes copy the array. When a single add goes beyond 32
 * elements, it hands off to TrieVector with the full array and a new 32-slot array that starts
 * with the overflow element. A bulk add that would exceed 32 goes through a VectorBuilder seeded
 * from this list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentVector extends ImmutableListBase {
    /**
     * Shared zero-length list returned by removeAt and filter when nothing is left.
     */
    public static final PersistentVector EMPTY = new PersistentVector(new Object[0]);
    public final Object[] elements;

    /**
     * The array is kept as given, not copied, so the caller must not change it afterwards.
     */
    public PersistentVector(Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    public final VectorList add_2(int i, Object obj) {
        Object[] objArr = this.elements;
        IndexChecks.checkPositionIndex(i, objArr.length);
        // Inserting at the end is a plain append, so add_3 decides whether to stay flat or move to
        // a trie.
        if (i == objArr.length) {
            return add_3(obj);
        }
        int length = objArr.length;
        if (length < 32) {
            Object[] objArr2 = new Object[length + 1];
            ArrayUtils.copyIntoDefault(objArr, objArr2, 0, 0, i, 6);
            ArrayUtils.copyInto(i + 1, i, objArr.length, objArr, objArr2);
            objArr2[i] = obj;
            return new PersistentVector(objArr2);
        }
        // A full 32-element list shifts elements from i one slot right within a copy, pushing the
        // last one out. Inserting x at 5 gives 0..4, x, 5..30, and old element 31 becomes the
        // first slot of the new 32-slot array, for a size of 33.
        Object[] copy = Arrays.copyOf(objArr, objArr.length);
        ArrayUtils.copyInto(i + 1, i, objArr.length - 1, objArr, copy);
        copy[i] = obj;
        Object obj2 = objArr[31];
        Object[] objArr3 = new Object[32];
        objArr3[0] = obj2;
        return new TrieVector(copy, objArr3, objArr.length + 1, 0);
    }

    @Override
    public final VectorList addAll_2(Collection collection) {
        Object[] objArr = this.elements;
        // The copy is sized from collection.size() and then filled from the iterator, so the
        // collection's size must match what it iterates.
        if (collection.size() + objArr.length <= 32) {
            Object[] copy = Arrays.copyOf(objArr, collection.size() + objArr.length);
            int length = objArr.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copy[length] = it.next();
                length++;
            }
            return new PersistentVector(copy);
        }
        VectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final VectorBuilder builder() {
        return new VectorBuilder(this, null, this.elements, 0);
    }

    @Override
    public final Object get(int i) {
        Object[] objArr = this.elements;
        IndexChecks.checkElementIndex(i, objArr.length);
        return objArr[i];
    }

    @Override
    public final VectorList removeAt(int i) {
        Object[] objArr = this.elements;
        IndexChecks.checkElementIndex(i, objArr.length);
        // Removing the only element returns the shared EMPTY instead of a new zero-length list.
        if (objArr.length == 1) {
            return EMPTY;
        }
        Object[] copy = Arrays.copyOf(objArr, objArr.length - 1);
        ArrayUtils.copyInto(i, i + 1, objArr.length, objArr, copy);
        return new PersistentVector(copy);
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayUtils.indexOf(this.elements, obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Object[] objArr = this.elements;
        // Scans from the last index down, using equals for a non-null target and identity with
        // null otherwise. For [a, b, a] it gives 2 for a; an empty list or no match gives -1.
        if (obj != null) {
            int length = objArr.length - 1;
            if (length >= 0) {
                while (true) {
                    int i = length - 1;
                    if (obj.equals(objArr[length])) {
                        return length;
                    }
                    if (i < 0) {
                        break;
                    }
                    length = i;
                }
            }
            return -1;
        }
        int length2 = objArr.length - 1;
        if (length2 >= 0) {
            while (true) {
                int i2 = length2 - 1;
                if (objArr[length2] == null) {
                    return length2;
                }
                if (i2 < 0) {
                    break;
                }
                length2 = i2;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] objArr = this.elements;
        IndexChecks.checkPositionIndex(i, objArr.length);
        return new ArrayListIterator(i, objArr.length, objArr);
    }

    @Override
    public final VectorList set_2(int i, Object obj) {
        Object[] objArr = this.elements;
        IndexChecks.checkElementIndex(i, objArr.length);
        Object[] copy = Arrays.copyOf(objArr, objArr.length);
        copy[i] = obj;
        return new PersistentVector(copy);
    }

    @Override
    public final VectorList filter(ElementPredicate predicate) {
        int i;
        Object[] objArr = this.elements;
        Object[] objArr2 = objArr;
        boolean z = false;
        // length is the write position. It stays at the full size until the first match, so an
        // unchanged list returns this. It then drops to that match's index, and each later kept
        // element is written there. Dropping b from [a, b, c]: copy at index 1, length becomes 1,
        // c is written to 1, length becomes 2, result [a, c]. Dropping every element gives EMPTY.
        int length = objArr.length;
        int length2 = objArr.length;
        int i2 = 0;
        // Elements matching the predicate are dropped; the array is copied on the first match
        while (true) {
            if (i2 >= length2) {
                i = 0;
                break;
            }
            Object obj = objArr[i2];
            if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (!z) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    length = i2;
                    z = true;
                }
            } else if (z) {
                objArr2[length] = obj;
                length++;
            }
            i2++;
        }
        if (length == objArr.length) {
            return this;
        }
        if (i == length) {
            return EMPTY;
        }
        return new PersistentVector(ArrayUtils.copyOfRange(i, length, objArr2));
    }

    @Override
    public final VectorList add_3(Object obj) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        // Below 32 the array grows by one. At 32 or more, the whole array moves into a TrieVector
        // with obj alone in a new 32-slot array.
        if (length < 32) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length + 1);
            copy[objArr.length] = obj;
            return new PersistentVector(copy);
        }
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj;
        return new TrieVector(objArr, objArr2, objArr.length + 1, 0);
    }
}
