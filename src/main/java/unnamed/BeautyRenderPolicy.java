/*
 * Holds a set of boolean rendering switches for beauty processing, built from a bit mask plus
 * three explicit flags, and gives them value semantics through equals, hashCode and toString. The
 * constructor reads two bits of the mask and keeps only the fields derived from them, so policies
 * built from different masks compare equal when those derived fields match.
 */
package unnamed;

public final class BeautyRenderPolicy {
    public final boolean reuseFaceThreedMask;
    public final boolean cacheFaceThreedGeometry;
    public final boolean oneShot;
    public final boolean streamFaceMasks;
    public final boolean faceRoi;

    /**
     * Bit 4 of i forces geometry caching off whatever the argument says, and bit 16 turns oneShot
     * off; other bits are ignored. For example, i = 20 gives cacheFaceThreedGeometry false and
     * oneShot false, while i = 0 keeps the argument and sets oneShot true.
     */
    public BeautyRenderPolicy(int i, boolean cacheFaceThreedGeometry, boolean streamFaceMasks, boolean faceRoi) {
        cacheFaceThreedGeometry = (i & 4) != 0 ? false : cacheFaceThreedGeometry;
        this.cacheFaceThreedGeometry = cacheFaceThreedGeometry;
        // Set to true for every instance, whatever the inputs.
        this.reuseFaceThreedMask = true;
        this.oneShot = (i & 16) == 0;
        this.streamFaceMasks = streamFaceMasks;
        this.faceRoi = faceRoi;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeautyRenderPolicy)) {
            return false;
        }
        if (this.reuseFaceThreedMask != ((BeautyRenderPolicy) other).reuseFaceThreedMask) {
            return false;
        }
        if (this.cacheFaceThreedGeometry != ((BeautyRenderPolicy) other).cacheFaceThreedGeometry) {
            return false;
        }
        if (this.oneShot != ((BeautyRenderPolicy) other).oneShot) {
            return false;
        }
        if (this.streamFaceMasks != ((BeautyRenderPolicy) other).streamFaceMasks) {
            return false;
        }
        if (this.faceRoi != ((BeautyRenderPolicy) other).faceRoi) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, together with fixed constants, so equal
        // policies always produce equal hashes.
        return Boolean.hashCode(false) + HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(Boolean.hashCode(this.reuseFaceThreedMask) * 31, 31, this.cacheFaceThreedGeometry), 31, true), 31, this.oneShot), 31, this.streamFaceMasks), 31, this.faceRoi);
    }

    @Override
    public final String toString() {
        // Also prints fixed values for maskMaxLongEdge, shareDelspotMask and eyeRoi, none of which
        // are stored as fields.
        StringBuilder stringBuilder = new StringBuilder("BeautyRenderPolicy(maskMaxLongEdge=");
        stringBuilder.append("null");
        stringBuilder.append(", reuseFaceThreedMask=");
        stringBuilder.append(this.reuseFaceThreedMask);
        stringBuilder.append(", cacheFaceThreedGeometry=");
        stringBuilder.append(this.cacheFaceThreedGeometry);
        stringBuilder.append(", shareDelspotMask=true, oneShot=");
        stringBuilder.append(this.oneShot);
        stringBuilder.append(", streamFaceMasks=");
        stringBuilder.append(this.streamFaceMasks);
        stringBuilder.append(", faceRoi=");
        stringBuilder.append(this.faceRoi);
        stringBuilder.append(", eyeRoi=");
        stringBuilder.append(false);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
