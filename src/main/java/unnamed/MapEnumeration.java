/*
 * Enumerates the maps held by a MapSource2 and returns each one as a new HashMap. Callers can
 * therefore change a returned map without changing the source's map.
 */
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class MapEnumeration<K,V>
		implements Enumeration<Map<K,V>> {
	public final Enumeration<Map<K,V>> enumerations;

	public MapEnumeration(MapSource2 keys2) {
		enumerations = (Enumeration<Map<K,V>>) Collections.enumeration(keys2.maps);
	}

	@Override
	public boolean hasMoreElements() {
		return enumerations.hasMoreElements();
	}

	@Override
	public Map<K, V> nextElement() {
		var nextElements = enumerations.nextElement();
		return new HashMap<>(nextElements);
	}
}
