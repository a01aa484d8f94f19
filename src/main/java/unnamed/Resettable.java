/*
 * An object that accepts an update callback and can be reset.
 */
package unnamed;

public interface Resettable {
	void accept(UpdateCallback callback);

	void reset();
}
