/*
 * Record for one effect entry, exposed through ItemInfo: name and image ids, the filter data, a
 * VIP flag and a red-dot flag. Equality, hashing and the text form cover all five fields, and a
 * constant flag is folded into the hash and the text.
 */
package unnamed;

public final class EffectItem implements ItemInfo {
    public final SingleParameterFilterData data;
    public final int imageId;
    public final boolean needVip;
    /**
     * The only non-final field. Because equals and hashCode read it, changing it while the item
     * sits in a hash-based set or map changes its hash.
     */
    public boolean showRedDot;
    public final int nameId;

    public EffectItem(int nameId, int imageId, SingleParameterFilterData data, boolean needVip, boolean showRedDot, int defaultsMask) {
        // Bit 5 of the mask selects the default value for showRedDot.
        showRedDot = (defaultsMask & 32) != 0 ? false : showRedDot;
        this.nameId = nameId;
        this.imageId = imageId;
        this.data = data;
        this.needVip = needVip;
        // Example: defaultsMask 32 stores false whatever was passed, while mask 0 keeps the passed
        // value.
        this.showRedDot = showRedDot;
    }

    @Override // unnamed.ItemInfo
    public final SingleParameterFilterData getData() {
        return this.data;
    }

    @Override // unnamed.ItemInfo
    public final int a() {
        return this.imageId;
    }

    @Override // unnamed.ItemInfo
    public final int b() {
        return this.nameId;
    }

    @Override // unnamed.ItemInfo
    public final boolean c() {
        return this.showRedDot;
    }

    @Override // unnamed.ItemInfo
    public final boolean isVip() {
        return this.needVip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EffectItem) {
                EffectItem effectItem = (EffectItem) obj;
                // data is compared by reference, so two items holding distinct but equal filter
                // data objects are not equal.
                return this.nameId == effectItem.nameId && this.imageId == effectItem.imageId && this.data == effectItem.data && this.needVip == effectItem.needVip && this.showRedDot == effectItem.showRedDot;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds nameId, imageId, data, needVip and a constant true through the multiplier 31, then
        // adds the showRedDot hash. The constant matches the fixed isFirst=true in toString.
        return Boolean.hashCode(this.showRedDot) + BooleanHashHelper.hashField(BooleanHashHelper.hashField((this.data.hashCode() + DataClassHelper.hashField(this.imageId, Integer.hashCode(this.nameId) * 31, 31)) * 31, 31, this.needVip), 31, true);
    }

    @Override
    public final String toString() {
        int nameId = this.nameId;
        int imageId = this.imageId;
        SingleParameterFilterData singleParameterFilterData = this.data;
        boolean needVip = this.needVip;
        boolean showRedDot = this.showRedDot;
        StringBuilder p = DataClassHelper.startToString(nameId, "FuEffectBean(nameId=", imageId, ", imageId=", ", data=");
        p.append(singleParameterFilterData);
        p.append(", needVip=");
        p.append(needVip);
        // isFirst is printed as a literal true, not read from any field.
        p.append(", isFirst=true, showRedDot=");
        return ToStringHelper.appendLast(p, showRedDot, ")");
    }
}
