/*
 * Holds the parameters of one filter pass: input and output sizes, angle, radius, strength, an
 * anchor point and a strength limit. Equality, hashing and toString cover all nine fields, and the
 * two parcel methods write and read them in one fixed order, so a parcel written by writeToParcel
 * is restored by readFromParcel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import android.graphics.Point;
import android.os.Parcel;

public final class PullLongLegsChildData implements FilterParams {
    public float angle;
    /**
     * anchor is final, so reading a parcel updates the existing Point in place rather than
     * replacing it.
     */
    public final Point anchor;
    public int inputHeight;
    public float maxStrength;
    public int inputWidth;
    public int outputWidth;
    public int outputHeight;
    public float radius;
    public float strength;

    public PullLongLegsChildData(int inputWidth, int inputHeight, int outputWidth, int outputHeight, float angle, float radius, float strength, Point anchor, float maxStrength) {
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.angle = angle;
        this.radius = radius;
        this.strength = strength;
        this.anchor = anchor;
        this.maxStrength = maxStrength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullLongLegsChildData)) {
            return false;
        }
        PullLongLegsChildData pullLongLegsChildData = (PullLongLegsChildData) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Float.hashCode.
        return this.inputWidth == pullLongLegsChildData.inputWidth && this.inputHeight == pullLongLegsChildData.inputHeight && this.outputWidth == pullLongLegsChildData.outputWidth && this.outputHeight == pullLongLegsChildData.outputHeight && Float.compare(this.angle, pullLongLegsChildData.angle) == 0 && Float.compare(this.radius, pullLongLegsChildData.radius) == 0 && Float.compare(this.strength, pullLongLegsChildData.strength) == 0 && Intrinsics.areEqual(this.anchor, pullLongLegsChildData.anchor) && Float.compare(this.maxStrength, pullLongLegsChildData.maxStrength) == 0;
    }

    @Override
    public final int hashCode() {
        // Chains every field that equals compares into one hash, nesting outward from inputWidth
        // times 31 and adding anchor and maxStrength last.
        return Float.hashCode(this.maxStrength) + ((this.anchor.hashCode() + FloatHashHelpers.hashFloat(this.strength, FloatHashHelpers.hashFloat(this.radius, FloatHashHelpers.hashFloat(this.angle, IntHasher.hashInt(this.outputHeight, IntHasher.hashInt(this.outputWidth, IntHasher.hashInt(this.inputHeight, Integer.hashCode(this.inputWidth) * 31, 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final Object readFromParcel(Parcel parcel, Continuation continuation) {
        // Must read the fields in exactly the order writeToParcel writes them: four ints, three
        // floats, the anchor, then maxStrength; reordering either side misreads everything after
        // the change.
        this.inputWidth = parcel.readInt();
        this.inputHeight = parcel.readInt();
        this.outputWidth = parcel.readInt();
        this.outputHeight = parcel.readInt();
        this.angle = parcel.readFloat();
        this.radius = parcel.readFloat();
        this.strength = parcel.readFloat();
        this.anchor.readFromParcel(parcel);
        this.maxStrength = parcel.readFloat();
        // Returns Unit, and the Continuation argument is unused here, as it is in writeToParcel.
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in constructor order.
        int i = this.inputWidth;
        int i2 = this.inputHeight;
        int i3 = this.outputWidth;
        int i4 = this.outputHeight;
        float f = this.angle;
        float f2 = this.radius;
        float f3 = this.strength;
        float f4 = this.maxStrength;
        StringBuilder stringBuilderP = DataClassHelpers.startToString(i, "PullLongLegsDataChildData(inputWidth=", i2, ", inputHeight=", ", outputWidth=");
        ToStringHelpers.appendTwoInts(i3, i4, ", outputHeight=", ", angle=", stringBuilderP);
        StringBuilderUtil.appendTwoFloats(stringBuilderP, f, ", radius=", f2, ", strength=");
        return ToStringHelpers.finishWithFloat(stringBuilderP.append(f3).append(", anchor=").append(this.anchor).append(", maxStrength="), f4, ")");
    }

    @Override
    public final Object writeToParcel(Parcel parcel, Continuation continuation) {
        parcel.writeInt(this.inputWidth);
        parcel.writeInt(this.inputHeight);
        parcel.writeInt(this.outputWidth);
        parcel.writeInt(this.outputHeight);
        parcel.writeFloat(this.angle);
        parcel.writeFloat(this.radius);
        parcel.writeFloat(this.strength);
        // The anchor writes itself with flags 0, between strength and maxStrength.
        this.anchor.writeToParcel(parcel, 0);
        parcel.writeFloat(this.maxStrength);
        return Unit.INSTANCE;
    }
}
