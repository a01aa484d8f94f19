package unnamed;

/**
 * A list of one element, read from an array of alternating entries; the flag selects
 * the odd slot instead of the even one.
 */
public final class SingletonList extends ReadOnlyList {
	public final transient Object[] elements;
	public final transient boolean demandedLarger;

	public SingletonList(int demandedSize, Object[] elements) {
		super((byte) 1);
		this.elements = elements;
		// Any nonzero size selects the odd slot.
		this.demandedLarger = (demandedSize != 0);
	}

	@Override
	public final int size() {
		return 1;
	}

	@Override
	public final Object get(int index) {
		IndexChecks.checkElementIndex(index, 1);
		// Index must be 0, so this reads slot 0, or slot 1 when demandedLarger.
		int accessIndex = index + index + (demandedLarger ? 1 : 0);
		Object el = elements[accessIndex];
		// A null in the chosen slot throws here instead of being returned.
		el.getClass();
		return el;
	}
}
