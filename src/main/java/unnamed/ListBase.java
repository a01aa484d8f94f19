package unnamed;

/** A list of objects over an array: buffer holds the first size entries. */
public class ListBase {
    public Object[] buffer = new Object[16];
    public int size;

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return buffer[index];
    }

    public final boolean isEmpty() {
        return size == 0;
    }
}
