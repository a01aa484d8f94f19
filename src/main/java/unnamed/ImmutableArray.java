/*
 * Read-only list backed by an array, of which only the first count slots belong to the list. EMPTY
 * is a shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArray extends ImmutableListBase {

    public final transient Object[] elements;
    public final transient int count;
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);

    public ImmutableArray(int count, Object[] elements) {
        super((byte) 0);
        this.elements = elements;
        this.count = count;
    }

    /**
     * Copies count elements to the start of array, which must hold at least that many, and returns
     * the size.
     */
    public int copyInto(Object[] array) {
        System.arraycopy(this.elements, 0, array, 0, this.count);
        return this.size();
    }

    public int internalArrayEnd() {
        return this.count;
    }

    public int internalArrayStart() {
        return 0;
    }

    public Object get(int index) {
        SceneHelpers.checkElementIndex(index, this.count);
        // A null element throws NullPointerException instead of being returned.
        return Objects.requireNonNull(this.elements[index]);
    }

    public Object[] internalArray() {
        return this.elements;
    }

    public int size() {
        return this.count;
    }

}
