/*
 * Item list provider that also exposes a single value through getValue.
 */
package unnamed;

public interface ValueProvider12 extends ItemListProvider {
   Object getValue();
}
