/*
 * Lets kotlinx.serialization carry any Parcelable by turning it into a byte array. serialize
 * writes the object into a pooled Parcel, marshalls it and encodes the bytes with the built-in
 * byte-array serializer; deserialize reverses those steps. The descriptor gives the type its own
 * name but reuses the byte array's shape, so formats see plain bytes.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes [Parcelable] objects into a byte array, and vice-versus.
 */
public final class ParcelableSerializer implements KSerializer<Parcelable> {
    public final KSerializer<byte[]> bytesFormat = BuiltinSerializersKt.ByteArraySerializer();
    public final SerialDescriptor descriptor = SerialDescriptorsKt.SerialDescriptor("android.os.Parcelable", bytesFormat.getDescriptor());

    @Override
    public void serialize(Encoder encoder, Parcelable parcelable) {
        Objects.requireNonNull(parcelable, "value");

        Parcel obtain = Parcel.obtain();

        try {
            // writeParcelable records the class name ahead of the contents, which is what lets
            // deserialize rebuild the object without being told its type.
            obtain.writeParcelable(parcelable, 0);
            byte[] marshall = obtain.marshall();

            encoder.encodeSerializableValue(this.bytesFormat, marshall);
        } finally {
            // The Parcel returns to the pool even when writing or encoding throws.
            obtain.recycle();
        }
    }

    @Override
    public Parcelable deserialize(Decoder valueReader) {
        Object readParcelable;

        Parcel obtain = Parcel.obtain();

        try {
            byte[] readWith = valueReader.decodeSerializableValue(this.bytesFormat);
            obtain.unmarshall(readWith, 0, readWith.length);
            // unmarshall leaves the position at the end of the data, so it must be rewound to 0
            // before reading.
            obtain.setDataPosition(0);

            // Both reads take any Parcelable this class loader can load; from API 33 the typed form
            // is used.
            if (Build.VERSION.SDK_INT >= 33) {
                readParcelable = obtain.readParcelable(ParcelableSerializer.class.getClassLoader(), Parcelable.class);
                // A null result, such as from bytes that held a null parcelable, becomes a
                // NullPointerException here instead of a null return.
                Objects.requireNonNull(readParcelable);
            }

            else {
                readParcelable = obtain.readParcelable(ParcelableSerializer.class.getClassLoader());
                Objects.requireNonNull(readParcelable);
            }
        } finally {
            obtain.recycle();
        }

        return (Parcelable)readParcelable;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
