/*
 * Holds a lock object, a volatile state byte starting at 1 and a volatile timestamp starting at 0.
 */
package unnamed;

public final class CacheState {
	public final Object lock = new Object();
	public volatile byte state = (byte)1;
	public volatile long timestamp = 0L;
	public CacheState() {
	}
}
