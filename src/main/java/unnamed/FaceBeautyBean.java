/*
 * An immutable value holding a key, two resource ids and a needVip flag, with equals, hashCode and
 * toString built over those four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FaceBeautyBean {
    public final String key;
    public final int desRes;
    public final int closeRes;
    public final boolean needVip;

    public FaceBeautyBean(int desRes, int closeRes, String key, boolean needVip) {
        this.key = key;
        this.desRes = desRes;
        this.closeRes = closeRes;
        this.needVip = needVip;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceBeautyBean)) {
            return false;
        }
        FaceBeautyBean faceBeautyBean = (FaceBeautyBean) obj;
        // key is compared null-safely through Intrinsics.areEqual. hashCode, however, calls
        // key.hashCode() directly, so hashing needs a non-null key.
        return Intrinsics.areEqual(key, faceBeautyBean.key) && desRes == faceBeautyBean.desRes && closeRes == faceBeautyBean.closeRes && needVip == faceBeautyBean.needVip;
    }

    public final int hashCode() {
        // A constant 0 is folded in between closeRes and needVip, matching the constant openRes=0
        // that toString prints; neither is a stored field.
        return Boolean.hashCode(needVip) + CircleSolver.hashInt(0, CircleSolver.hashInt(closeRes, CircleSolver.hashInt(desRes, key.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder newBuilderFour = new StringBuilder("FaceBeautyBean(key=").append(key).append(", desRes=").append(desRes).append(", closeRes=");
        newBuilderFour.append(closeRes);
        newBuilderFour.append(", openRes=0, needVip=");
        newBuilderFour.append(needVip);
        newBuilderFour.append(")");
        return newBuilderFour.toString();
    }
}
