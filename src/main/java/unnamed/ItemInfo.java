/*
 * Read-only view of an item: count, limit, active and VIP flags, and its filter data.
 */
package unnamed;

public interface ItemInfo {
    int getCount();

    int getLimit();

    boolean isActive();

    SingleParameterFilterData getData();

    boolean isVip();
}
