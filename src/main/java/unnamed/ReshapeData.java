/*
 * Preview size plus a list of ReshapeOperation effects, with value equality and a hand-written
 * Parcel format. writeToParcel emits the width, the height and the effect count, then for each
 * effect its id, its points array and fourteen ReshapeParams floats. readFromParcel reads these
 * back in the same order and replaces effects with a new list. A change to the field order in one
 * method must be mirrored in the other, or every later value is read from the wrong position.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReshapeData implements FilterParams {
    /**
     * readFromParcel replaces this list wholesale; nothing here edits it in place.
     */
    public List effects;
    public int previewHeight;
    public int previewWidth;

    // Bits of defaultsMask select the default value (0) for the matching argument
    public ReshapeData(int previewWidth, int previewHeight, int defaultsMask) {
        // Example: defaultsMask 3 gives width 0 and height 0, and mask 1 zeroes only the width.
        // Effects always start as uw4.a (minified, nowhere): Kotlin's empty list.
        this((defaultsMask & 1) != 0 ? 0 : previewWidth, (defaultsMask & 2) != 0 ? 0 : previewHeight, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReshapeData)) {
            return false;
        }
        ReshapeData data = (ReshapeData) obj;
        if (this.previewWidth != data.previewWidth) {
            return false;
        }
        if (this.previewHeight != data.previewHeight) {
            return false;
        }
        // areEqual is null-safe: two null lists are equal, and otherwise List.equals compares the
        // elements in order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.effects, data.effects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal objects get equal hashes.
        return this.effects.hashCode() + IntHasher.hashInt(this.previewHeight, Integer.hashCode(this.previewWidth) * 31, 31);
    }

    @Override
    public final Object readFromParcel(Parcel in, Continuation continuation) {
        this.previewWidth = in.readInt();
        this.previewHeight = in.readInt();
        // The count is taken from the stream as is, and a negative count makes new ArrayList throw
        // IllegalArgumentException.
        int readInt = in.readInt();
        ArrayList list = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            float[] values;
            // writeFloatArray writes a null points array as length -1, and it comes back as
            // float[0], so null does not survive a round trip. The fourteen readFloat calls must
            // follow the write order of fields a to n.
            list.add(new ReshapeOperation(in.readInt(), (values = in.createFloatArray()) == null ? new float[0] : values, new ReshapeParams(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat())));
        }
        this.effects = list;
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        int previewWidth = this.previewWidth;
        int previewHeight = this.previewHeight;
        List effects = this.effects;
        StringBuilder sb = new StringBuilder("ReshapeData(previewWidth=");
        sb.append(previewWidth);
        sb.append(", previewHeight=");
        sb.append(previewHeight);
        sb.append(", effects=");
        sb.append(effects);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Object writeToParcel(Parcel out, Continuation continuation) {
        out.writeInt(this.previewWidth);
        out.writeInt(this.previewHeight);
        // The count goes first so the reader knows how many effects follow; effects must be
        // non-null here.
        out.writeInt(this.effects.size());
        Iterator<ReshapeOperation> iterator = this.effects.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            Unit unit = Unit.INSTANCE;
            if (!hasNext) {
                return unit;
            }
            ReshapeOperation effect = iterator.next();
            int id = effect.id;
            out.writeInt(id);
            // writeFloatArray stores the length and then the values, or -1 for null.
            out.writeFloatArray(effect.points);
            ReshapeParams transform = effect.config;
            out.writeFloat(transform.a);
            out.writeFloat(transform.b);
            out.writeFloat(transform.c);
            out.writeFloat(transform.d);
            out.writeFloat(transform.e);
            out.writeFloat(transform.f);
            out.writeFloat(transform.g);
            out.writeFloat(transform.h);
            out.writeFloat(transform.i);
            out.writeFloat(transform.j);
            out.writeFloat(transform.k);
            out.writeFloat(transform.l);
            out.writeFloat(transform.m);
            out.writeFloat(transform.n);
        }
    }

    /**
     * Stores the given list itself, so a caller that keeps changing that list changes this object.
     */
    public ReshapeData(int previewWidth, int previewHeight, List effects) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.effects = effects;
    }
}
