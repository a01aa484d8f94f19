/*
 * A sorted key set backed by a SortedMap that belongs to a MapBasedMultimap. comparator, first and
 * last read straight from the map. Head, sub and tail sets wrap the matching submap views in new
 * instances tied to the same parent.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySetView extends MapKeySet implements SortedSet {
	public final MapBasedMultimap parent;

	public SortedKeySetView(MapBasedMultimap parent, SortedMap map) {
		super(parent, map);
		this.parent=parent;
	}

	/**
	 * Casts the inherited map field, so it relies on the constructor having received a SortedMap.
	 */
	public SortedMap getMap() {
		return (SortedMap)this.map;
	}

	@Override
	public final Comparator comparator() {
		return this.getMap().comparator();
	}

	/**
	 * On an empty map firstKey throws NoSuchElementException, and lastKey below does the same.
	 */
	@Override
	public final Object first() {
		return this.getMap().firstKey();
	}

	@Override
	public SortedSet headSet(Object toKey) {
		return new SortedKeySetView(this.parent, this.getMap().headMap(toKey));
	}

	@Override
	public final Object last() {
		return this.getMap().lastKey();
	}

	@Override
	public SortedSet subSet(Object fromKey, Object toKey) {
		return new SortedKeySetView(this.parent, this.getMap().subMap(fromKey, toKey));
	}

	@Override
	public SortedSet tailSet(Object fromKey) {
		return new SortedKeySetView(this.parent, this.getMap().tailMap(fromKey));
	}
}
