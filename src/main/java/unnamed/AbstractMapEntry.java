/*
 * Abstract base type that is both a Map.Entry and a Comparable, with no members of its own.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry, Comparable {}
