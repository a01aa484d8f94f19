/*
 * Lets a view receive a MenuItemData through bindItemData and return the bound data through
 * getItemData.
 */
package unnamed;

public interface MenuItemView {
    void bindItemData(MenuItemData itemData);

    MenuItemData getItemData();
}
