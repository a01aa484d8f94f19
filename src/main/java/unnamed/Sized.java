/*
 * Anything that can report its element count as an int.
 */
package unnamed;

public interface Sized {
	int size();
}
