/*
 * Single-method interface returning a value as an Object.
 */
package unnamed;

public interface ValueProvider9 {
     Object getValue();
}
