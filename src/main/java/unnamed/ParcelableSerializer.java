package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import kotlinx.serialization.KSerializer;

/**
 * Serializes [Parcelable] objects into a byte array, and vice-versus.
 */
public final class ParcelableSerializer implements KSerializer {
    public final BytesFormat bytesFormat = BytesFormat.DEFAULT;
    public final PrimitiveDescriptor descriptor = PrimitiveDescriptors.createDescriptor("android.os.Parcelable", bytesFormat.descriptor);

    @Override
    public void serialize(Encoder encoder, Object parcelable0) {
        Parcelable parcelable = (Parcelable)parcelable0;
        Objects2.checkNotNullParameter(parcelable, "value");

        // The parcel is recycled in finally, even if writing or encoding fails.
        Parcel obtain = Parcel.obtain();

        try {
            obtain.writeParcelable(parcelable, 0);
            byte[] marshall = obtain.marshall();

            encoder.encodeSerializableValue(this.bytesFormat, marshall);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public Object deserialize(ValueReader valueReader) {
        Object readParcelable;

        Parcel obtain = Parcel.obtain();

        try {
            byte[] readWith = (byte[]) valueReader.readWith(this.bytesFormat);
            obtain.unmarshall(readWith, 0, readWith.length);
            // unmarshall leaves the position at the end, so it must be reset before reading.
            obtain.setDataPosition(0);

            // From API 33 the typed read expects a Uri; below it, any Parcelable this class loader
            // can load.
            if (Build.VERSION.SDK_INT >= 33) {
                readParcelable = obtain.readParcelable(ParcelableSerializer.class.getClassLoader(), Uri.class);
                Objects2.checkNotNull(readParcelable);
            }

            else {
                readParcelable = obtain.readParcelable(ParcelableSerializer.class.getClassLoader());
                Objects2.checkNotNull(readParcelable);
            }
        } finally {
            obtain.recycle();
        }

        return (Parcelable)readParcelable;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return this.descriptor;
    }
}
