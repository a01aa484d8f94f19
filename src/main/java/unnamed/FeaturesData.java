/*
 * Immutable value holder pairing an optional BindItem with a required parameter map and an enable
 * flag, with value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class FeaturesData {
    public final BindItem bundle;
    public final LinkedHashMap param;
    public final boolean enable;

    public FeaturesData(BindItem bindItem, LinkedHashMap linkedHashMap, boolean enable) {
        // getClass() throws NullPointerException for a null map, so param is never null and equals
        // and hashCode can call it directly.
        linkedHashMap.getClass();
        this.bundle = bindItem;
        this.param = linkedHashMap;
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // bundle may be null and goes through a null-safe comparison; param and enable are
        // compared directly.
        if ((obj instanceof FeaturesData) && kotlin.jvm.internal.Intrinsics.areEqual(this.bundle, ((FeaturesData) obj).bundle) && this.param.equals(((FeaturesData) obj).param)) {
            return this.enable == ((FeaturesData) obj).enable;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a null bundle, an empty map and enable true give ((0 + 0*31)*31 + 1)*961 + 0 =
        // 961.
        BindItem bindItem = this.bundle;
        // remark is always null and contributes 0, hence the extra factor of 31
        return Long.hashCode(0L) + ((((this.param.hashCode() + ((bindItem == null ? 0 : bindItem.hashCode()) * 31)) * 31) + (this.enable ? 1 : 0)) * 961);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FUFeaturesData(bundle=");
        sb.append(this.bundle);
        sb.append(", param=");
        sb.append(this.param);
        sb.append(", enable=");
        sb.append(this.enable);
        sb.append(", remark=");
        sb.append((String) null);
        sb.append(", id=0)");
        return sb.toString();
    }
}
