/*
 * Walks the non-null slots of an ObjectArrayList's values array in index order, handing each one
 * out through nextValue and state.
 */
package unnamed;

public final class ArrayIterator extends StepIterator {
    public final ObjectArrayList array;
    public int index;

    public ArrayIterator(ObjectArrayList objectArrayList) {
        this.array = objectArrayList;
        // Starting at -1 lets the first computeNext advance to slot 0.
        this.index = -1;
    }

    @Override
    public final void computeNext() {
        int next;
        Object[] values;
        // Skip empty slots.
        do {
            next = this.index + 1;
            this.index = next;
            values = this.array.values;
        } while (next < values.length && values[next] == null);
        // Past the end, state becomes 2 and no value is stored; for example, values [null, "a"]
        // from index -1 skips slot 0 and yields "a" at index 1.
        if (next >= values.length) {
            this.state = 2;
            return;
        }
        Object value = values[next];
        value.getClass();
        this.nextValue = value;
        this.state = 1;
    }
}
