/*
 * Holds one skin effect list entry: two resource ints, filter data, a VIP flag and two mutable
 * flags, isFirst and showRedDot. The ItemInfo methods map onto the fields under other names:
 * getLimit returns nameRes, getCount returns iconRes and isActive returns showRedDot. equals and
 * hashCode include both mutable flags, so changing them on an item held in a hash-based collection
 * changes its hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SkinEffectItem implements ItemInfo {
    public final int nameRes;
    public final int iconRes;
    public final SingleParameterFilterData data;
    public final boolean needVip;
    public boolean isFirst;
    public boolean showRedDot;

    public SkinEffectItem(int nameRes, int iconRes, SingleParameterFilterData data, boolean needVip, boolean isFirst, boolean showRedDot) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.data = data;
        this.needVip = needVip;
        this.isFirst = isFirst;
        this.showRedDot = showRedDot;
    }

    // Copies the item; isFirst becomes true unless bit 0x10 of the mask keeps the current value.
    public static SkinEffectItem copy(int mask, SkinEffectItem item) {
        // For example, mask 0x11 has bit 0x10 set and keeps an existing false, while mask 0x01
        // does not and yields true; data is passed on as the same reference.
        boolean isFirst = (mask & 0x10) != 0 ? item.isFirst : true;
        return new SkinEffectItem(item.nameRes, item.iconRes, item.data, item.needVip, isFirst, item.showRedDot);
    }

    @Override
    public int getLimit() {
        return nameRes;
    }

    @Override
    public int getCount() {
        return iconRes;
    }

    @Override
    public SingleParameterFilterData getData() {
        return data;
    }

    @Override
    public boolean isVip() {
        return needVip;
    }

    @Override
    public boolean isActive() {
        return showRedDot;
    }

    @Override
    public String toString() {
        return "SkinEffectItem(nameRes=" + this.nameRes + ", iconRes=" + this.iconRes + ", data=" + this.data + ", needVip=" + this.needVip + ", isFirst=" + this.isFirst + ", showRedDot=" + this.showRedDot + ')';
    }

    @Override
    public int hashCode() {
        // data.hashCode() is called directly, so this requires a non-null data, whereas equals
        // compares data through Intrinsics.areEqual, which accepts null.
        int hashCode = ((((((((Integer.hashCode(this.nameRes) * 31) + Integer.hashCode(this.iconRes)) * 31) + this.data.hashCode()) * 31) + Boolean.hashCode(this.needVip)) * 31) + Boolean.hashCode(this.isFirst)) * 31;
        return hashCode + Boolean.hashCode(this.showRedDot);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SkinEffectItem) {
            SkinEffectItem skinEffectItem = (SkinEffectItem) obj;
            // All six fields must match, including the mutable isFirst and showRedDot, for two
            // items to be equal.
            if (this.nameRes == skinEffectItem.nameRes && this.iconRes == skinEffectItem.iconRes && Intrinsics.areEqual(this.data, skinEffectItem.data) && this.needVip == skinEffectItem.needVip && this.isFirst == skinEffectItem.isFirst && this.showRedDot == skinEffectItem.showRedDot) {
                return true;
            }
            return false;
        }
        return false;
    }
}
