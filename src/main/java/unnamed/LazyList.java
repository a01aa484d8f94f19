/*
 * Presents an iterator as a list, pulling elements into the cached list only as far as a get index
 * needs; size drains the whole source, so later gets are served from the cache.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

public final class LazyList extends AbstractList {

	public static final DebugLogger LOG = DebugLogger.forClass(LazyList.class);
	public final ArrayList cached;
	public final ChunkIterator source;

	public LazyList(ArrayList cached, ChunkIterator source) {
		this.cached = cached;
		this.source = source;
	}

	@Override
	public final Object get(int index) {
		// Pulls one element per loop pass until index is cached. Past the end it calls
		// ffg.s() and returns null.
		while (cached.size() <= index && source.hasNext()) {
			Object next = source.next();
			cached.add(next);
		}
		if (cached.size() > index) {
			return cached.get(index);
		}
		ffg.s();
		return null;
	}

	@Override
	public final Iterator iterator() {
		return new IndexedIterator(this, (byte) 2);
	}

	@Override
	public final int size() {
		// Every remaining element is read into the cache before size answers, so the first call
		// costs the full source length and later calls are cheap.
		LOG.debug("potentially expensive size() call");
		LOG.debug("blowup running");
		while (true) {
			if (!source.hasNext()) {
				return cached.size();
			}
			Object next = source.next();
			cached.add(next);
		}
	}
}
