/*
 * Value object for a hair style, holding a name, image and mask models, keywords, a colour and
 * status flags. The five-argument constructor fills defaults from a bitmask, and copy rebuilds a
 * style with optional replacements. equals, hashCode and toString all cover the same eleven
 * fields, including the mutable color, isLock, isSuccess and taskId.
 */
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

    /**
     * Fixed values are hasFringe false, color Unspecified, isLock true, isSuccess false and taskId
     * null. A clear bit 32 makes needVip true, a clear bit 64 makes requireCommonKeywords true,
     * and a set bit 256 drops maskModel. Example: defaults 288 (256+32) gives needVip false,
     * requireCommonKeywords true and no mask.
     */
    public HairStyle(String name, Integer imageModel, List keywords, Integer maskModel, int defaults) {
        this(name, imageModel, keywords, false, PackedColor.Unspecified, (defaults & 32) == 0, (defaults & 64) == 0, true, (defaults & 256) != 0 ? null : maskModel, false, null);
    }

    public static HairStyle copy(HairStyle hairStyle, String name, List keywords, boolean hasFringe, int defaults) {
        // Bits 1, 4 and 8 keep the original name, keywords and hasFringe instead of the arguments.
        // Every other field is carried over from hairStyle unchanged.
        String newName = (defaults & 1) != 0 ? hairStyle.name : name;
        List newKeywords = (defaults & 4) != 0 ? hairStyle.keywords : keywords;
        boolean newHasFringe = (defaults & 8) != 0 ? hairStyle.hasFringe : hasFringe;
        // These getClass() calls throw NullPointerException when the style, the chosen name or the
        // chosen keywords are null.
        hairStyle.getClass();
        newName.getClass();
        newKeywords.getClass();
        return new HairStyle(newName, hairStyle.imageModel, newKeywords, newHasFringe, hairStyle.color, hairStyle.needVip, hairStyle.requireCommonKeywords, hairStyle.isLock, hairStyle.maskModel, hairStyle.isSuccess, hairStyle.taskId);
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

    /**
     * The mutable fields take part in the hash, so changing color, isLock, isSuccess or taskId
     * changes hashCode. This matters for styles held in hash-based collections.
     */
    public final int hashCode() {
        return java.util.Objects.hash(this.name, this.imageModel, this.keywords, this.hasFringe, this.color, this.needVip, this.requireCommonKeywords, this.isLock, this.maskModel, this.isSuccess, this.taskId);
    }

    public final String toString() {
        // Colour is printed through PackedColor.colorToString, not as the raw long.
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

    public HairStyle(String name, Object imageModel, List keywords, boolean hasFringe, long color, boolean needVip, boolean requireCommonKeywords, boolean isLock, Object maskModel, boolean isSuccess, String taskId) {
        // Only keywords is null-checked here; name, the models and taskId may be null.
        keywords.getClass();
        this.name = name;
        this.imageModel = imageModel;
        this.keywords = keywords;
        this.hasFringe = hasFringe;
        this.color = color;
        this.needVip = needVip;
        this.requireCommonKeywords = requireCommonKeywords;
        this.isLock = isLock;
        this.maskModel = maskModel;
        this.isSuccess = isSuccess;
        this.taskId = taskId;
    }
}
