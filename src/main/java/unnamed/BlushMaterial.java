/*
 * Immutable description of one blush makeup option: a packed colour, an intensity range with its
 * default, placement values (offset, range, angle, spacing), and an id, name resource and access
 * type that it exposes through Descriptor2. equals compares every stored field. hashCode and
 * toString also take in the fixed icon resource that all instances share.
 */
package unnamed;

import com.zalnero.removal.R;

public final class BlushMaterial implements Descriptor2 {
    public final long color;
    public final FloatRange3 intensityRange;
    public final float defaultIntensity;
    public final float verticalOffset;
    public final float range;
    public final float angle;
    public final float spacing;
    public final String id;
    public final int nameRes;
    public final byte accessType;

    public BlushMaterial(long color, FloatRange3 intensityRange, float defaultIntensity, float verticalOffset, float range, float angle, float spacing, String id, int nameRes, int accessType) {
        this.color = color;
        this.intensityRange = intensityRange;
        this.defaultIntensity = defaultIntensity;
        this.verticalOffset = verticalOffset;
        this.range = range;
        this.angle = angle;
        this.spacing = spacing;
        this.id = id;
        this.nameRes = nameRes;
        // Narrowed to a byte, so access types outside -128..127 wrap. getAccessType widens it back
        // with the sign kept, so 200 comes back as -56.
        this.accessType = (byte) accessType;
    }

    @Override // unnamed.Descriptor2
    public final int getAccessType() {
        return this.accessType;
    }

    @Override // unnamed.Descriptor2
    public final int getIconRes() {
        // Every blush returns the same icon whatever its colour.
        return R.drawable.makeup_original;
    }

    @Override // unnamed.Descriptor2
    public final String getId() {
        return this.id;
    }

    @Override // unnamed.Descriptor2
    public final int getNameRes() {
        return this.nameRes;
    }

    @Override
    public final String toString() {
        // The colour is a packed long, so it is formatted through PackedColor instead of being
        // printed as a raw number.
        String colorToString = PackedColor.colorToString(this.color);
        StringBuilder sb = new StringBuilder("BlushMaterial(color=");
        sb.append(colorToString);
        sb.append(", intensityRange=");
        sb.append(this.intensityRange);
        sb.append(", defaultIntensity=");
        FloatAppends.appendFloats(sb, this.defaultIntensity, ", verticalOffset=", this.verticalOffset, ", range=");
        FloatAppends.appendFloats(sb, this.range, ", angle=", this.angle, ", spacing=");
        sb.append(this.spacing);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", nameRes=");
        // The text form also reports the constant icon resource under an iconRes label, even
        // though the icon is not a stored field.
        IntAppends.appendInts(this.nameRes, R.drawable.makeup_original, ", iconRes=", ", accessType=", sb);
        return BuilderEnds.closeWithInt(sb, ")", this.accessType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BlushMaterial) {
            BlushMaterial blushMaterial = (BlushMaterial) obj;
            // Floats go through Float.compare, so NaN equals NaN and 0.0 differs from -0.0. The
            // packed colour goes through ColorEquality instead of ==.
            if (ColorEquality.areEqual(this.color, blushMaterial.color) && this.intensityRange.equals(blushMaterial.intensityRange) && Float.compare(this.defaultIntensity, blushMaterial.defaultIntensity) == 0 && Float.compare(this.verticalOffset, blushMaterial.verticalOffset) == 0 && Float.compare(this.range, blushMaterial.range) == 0 && Float.compare(this.angle, blushMaterial.angle) == 0 && Float.compare(this.spacing, blushMaterial.spacing) == 0 && this.id.equals(blushMaterial.id) && this.nameRes == blushMaterial.nameRes && this.accessType == blushMaterial.accessType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order: colour, intensityRange, the
        // five floats, id, nameRes, then the constant icon. accessType is added last. Any field
        // added to equals must also be added here.
        return Integer.hashCode(this.accessType) + HashInts.mixInt(R.drawable.makeup_original, HashInts.mixInt(this.nameRes, HashSteps.mixString(HashSteps.mixFloat(this.spacing, HashSteps.mixFloat(this.angle, HashSteps.mixFloat(this.range, HashSteps.mixFloat(this.verticalOffset, HashSteps.mixFloat(this.defaultIntensity, (this.intensityRange.hashCode() + (Long.hashCode(this.color) * 31)) * 31, 31), 31), 31), 31), 31), 31, this.id), 31), 31);
    }
}
