package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HairStyle {
    public final String name;
    public final Object imageModel;
    public final List keywords;
    public final boolean hasFringe;
    public long color;
    public final boolean needVip;
    public final boolean requireCommonKeywords;
    public boolean isLock;
    public final Object maskModel;
    public boolean isSuccess;
    public String taskId;

    public HairStyle(String str, Integer num, List list, Integer num2, int i) {
        this(str, num, list, false, PackedColor.Unspecified, (i & 32) == 0, (i & 64) == 0, true, (i & 256) != 0 ? null : num2, false, null);
    }

    public static HairStyle copy(HairStyle hairStyle, String str, List list, boolean z, int i) {
        String str2 = (i & 1) != 0 ? hairStyle.name : str;
        List list2 = (i & 4) != 0 ? hairStyle.keywords : list;
        boolean z2 = (i & 8) != 0 ? hairStyle.hasFringe : z;
        hairStyle.getClass();
        str2.getClass();
        list2.getClass();
        return new HairStyle(str2, hairStyle.imageModel, list2, z2, hairStyle.color, hairStyle.needVip, hairStyle.requireCommonKeywords, hairStyle.isLock, hairStyle.maskModel, hairStyle.isSuccess, hairStyle.taskId);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HairStyle) {
                HairStyle hairStyle = (HairStyle) obj;
                if (Intrinsics.areEqual(this.name, hairStyle.name) && Intrinsics.areEqual(this.imageModel, hairStyle.imageModel) && Intrinsics.areEqual(this.keywords, hairStyle.keywords) && this.hasFringe == hairStyle.hasFringe && this.color == hairStyle.color && this.needVip == hairStyle.needVip && this.requireCommonKeywords == hairStyle.requireCommonKeywords && this.isLock == hairStyle.isLock && Intrinsics.areEqual(this.maskModel, hairStyle.maskModel) && this.isSuccess == hairStyle.isSuccess && Intrinsics.areEqual(this.taskId, hairStyle.taskId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return java.util.Objects.hash(this.name, this.imageModel, this.keywords, this.hasFringe, this.color, this.needVip, this.requireCommonKeywords, this.isLock, this.maskModel, this.isSuccess, this.taskId);
    }

    public final String toString() {
        String colorToString = PackedColor.colorToString(this.color);
        StringBuilder sb = new StringBuilder("HairStyle(name=");
        sb.append(this.name);
        sb.append(", imageModel=");
        sb.append(this.imageModel);
        sb.append(", keywords=");
        sb.append(this.keywords);
        sb.append(", hasFringe=");
        sb.append(this.hasFringe);
        sb.append(", color=");
        sb.append(colorToString);
        sb.append(", needVip=");
        sb.append(this.needVip);
        sb.append(", requireCommonKeywords=");
        sb.append(this.requireCommonKeywords);
        sb.append(", isLock=");
        sb.append(this.isLock);
        sb.append(", maskModel=");
        sb.append(this.maskModel);
        sb.append(", isSuccess=");
        sb.append(this.isSuccess);
        sb.append(", taskId=");
        return sb.append(this.taskId).append(")").toString();
    }

    public HairStyle(String str, Object obj, List list, boolean z, long j, boolean z2, boolean z3, boolean z4, Object obj2, boolean z5, String str2) {
        list.getClass();
        this.name = str;
        this.imageModel = obj;
        this.keywords = list;
        this.hasFringe = z;
        this.color = j;
        this.needVip = z2;
        this.requireCommonKeywords = z3;
        this.isLock = z4;
        this.maskModel = obj2;
        this.isSuccess = z5;
        this.taskId = str2;
    }
}
