/*
 * Fixed description of one feature entry plus one mutable flag telling whether its main-page tip
 * still needs showing. The flag is read from MmkvStore at construction under the key type +
 * "_main_tip", and consumeMainTip clears it both in memory and in storage. equals and hashCode
 * cover the six final fields only.
 */
package unnamed;

public final class MoreFeaturesBean {
    public final int type;
    public final int imageRes;
    public final int smallImageRes;
    public final int nameRes;
    public final boolean enabledTag;
    public final int tagId;

    // 是否还需要显示主页提示
    public boolean mainTipPending;

    public MoreFeaturesBean(
            int type,
            int imageRes,
            int smallImageRes, // 小图
            int nameRes,
            boolean enabledTag,
            int tagId
    ) {
        this.type = type;
        this.imageRes = imageRes;
        this.smallImageRes = smallImageRes;
        this.nameRes = nameRes;
        this.enabledTag = enabledTag;
        this.tagId = tagId;

        // Entries without enabledTag never show the tip; if the storage class fails to load, the
        // catch leaves tip true, so the tip still shows.
        boolean tip = false;
        if (enabledTag) {
            tip = true;
            try {
                final String characterCode = type + "_main_tip";
                tip = MmkvStore.mmkv.getBoolean(characterCode, true);
            } catch (NoClassDefFoundError ignored) {
            }
        }

        mainTipPending = tip;
    }

    /**
     * Returns true only on the first call while the tip is pending; for type 5 it writes false
     * under "5_main_tip", and later calls on this object return false.
     */
    public final boolean consumeMainTip() {
        if (mainTipPending) {
            mainTipPending = false;
            final String characterCode = type + "_main_tip";
            MmkvStore.mmkv.putBoolean(characterCode, false);
            return true;
        }

        return false;
    }

    public final int getType() { return this.type; }

    @Override
    public final String toString() {
        StringBuilder builder = DataClassHelpers.startToString(
                type, "MoreFeaturesBean(type=", imageRes, ", imageRes=", ", smallImageRes=");
        ToStringHelpers.appendTwoInts(smallImageRes, nameRes, ", nameRes=", ", enabledTag=", builder);
        return builder.append(enabledTag).append(", tagId=").append(tagId).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoreFeaturesBean)) return false;
        MoreFeaturesBean obj = (MoreFeaturesBean) o;
        if (type != obj.type) return false;
        if (imageRes != obj.imageRes) return false;
        if (smallImageRes != obj.smallImageRes) return false;
        if (nameRes != obj.nameRes) return false;
        if (enabledTag != obj.enabledTag) return false;
        if (tagId != obj.tagId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields that equals compares, so equal beans hash alike;
        // mainTipPending is left out, so consuming the tip never changes the hash.
        int hash = Integer.hashCode(type) * 31;
        hash = IntHasher.hashInt(imageRes, hash, 31);
        hash = IntHasher.hashInt(smallImageRes, hash, 31);
        hash = (IntHasher.hashInt(nameRes, hash, 31) + Boolean.hashCode(enabledTag)) * 31;
        return Integer.hashCode(tagId) + hash;
    }
}
