/*
 * A read-only list view over every other slot of a shared array, covering size entries. It starts
 * at slot 1 when keyIsOdd is set and at slot 0 otherwise.
 */
package unnamed;

import java.util.Objects;

public final class AlternatingEntryList extends CompactImmutableList {
	public final transient Object[] elements;
	public final transient boolean keyIsOdd;
	public final transient int size;

	public AlternatingEntryList(int keyIsOdd, int size, Object[] elements) {
		this.elements = elements;
		this.keyIsOdd = keyIsOdd != 0;
		this.size = size;
	}

	@Override
	public final Object get(int position) {
		Preconditions2.checkElementIndex(position, size);
		// Position i maps to slot 2i plus the offset. With keyIsOdd true, position 1 reads
		// elements[3]. A null slot throws NullPointerException.
		Object element = this.elements[position * 2 + (keyIsOdd ? 1 : 0)];
		Objects.requireNonNull(element);
		return element;
	}

	@Override
	public final boolean isPartialView() {
		return true;
	}

	@Override
	public final int size() {
		return size;
	}
}
