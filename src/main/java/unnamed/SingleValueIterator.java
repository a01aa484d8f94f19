/*
 * Iterator over exactly one value: the first next returns it and sets consumed, after which
 * hasNext is false.
 */
package unnamed;

public final class SingleValueIterator extends ListIterator2 {

    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        super((byte) 7);
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !consumed;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            consumed = true;
            return value;
        }
        // Past the value, next defers to Preconditions.throwNoSuchElement.
        Preconditions.throwNoSuchElement();
        return null;
    }
}
