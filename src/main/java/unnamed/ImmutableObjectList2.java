/*
 * Read-only list over the first length slots of an Object array, handed to ImmutableCollection
 * through its internal array, offset and length hooks.
 */
package unnamed;

import java.util.Objects;

/**
 * 具体不可变列表
 */
public final class ImmutableObjectList2 extends ImmutableCollection {

    public static final ImmutableObjectList2 EMPTY = new ImmutableObjectList2(0, new Object[0]);

    public final transient Object[] array;
    /**
     * Number of used slots; it may be below array.length, and size, get and copyIntoArray read
     * only up to it.
     */
    public final transient int length;

    public ImmutableObjectList2(int length, Object[] array) {
        super((byte) 1);
        this.array = array;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayOffset() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        AdSdkComposables.checkIndex(i, this.length);
        Object obj = this.array[i];
        // Bounds are checked against length, and a null slot throws instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.array;
        int length = this.length;
        System.arraycopy(objArr2, 0, objArr, 0, length);
        return length;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
