/*
 * BaseState with a mutable DragEvent value and a long timestamp.
 */
package unnamed;

public final class TimestampedRef extends BaseState {
	public DragEvent value;
	public long timestamp;
}
