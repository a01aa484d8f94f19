/*
 * Item type that adds a getType returning a ResourcePair to BaseItem.
 */
package unnamed;

public interface TypedItem4 extends BaseItem
{
    ResourcePair getType();
}
