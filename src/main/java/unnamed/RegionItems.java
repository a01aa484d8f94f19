/*
 * Holds a region and an array of pairs; copyItems returns a shallow clone of the array that shares
 * its element objects.
 */
package unnamed;

public final class RegionItems
{
	public Region2 owner;
	public ObjectPair2[] items;
	
    public final ObjectPair2[] copyItems() throws CloneNotSupportedException {
        return this.items.clone();
    }
}
