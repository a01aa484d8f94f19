/*
 * Creates a FactoryItem from an integer index and a string id.
 */
package unnamed;

public interface ItemFactory {
    public FactoryItem create(int index, String id);
}
