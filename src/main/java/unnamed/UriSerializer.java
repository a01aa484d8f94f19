/*
 * kotlinx.serialization serializer for android.net.Uri. It delegates encoding and decoding to a
 * ParcelableSerializer, under a descriptor named android.net.Uri that wraps the delegate's
 * descriptor.
 */
package unnamed;

import android.net.Uri;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UriSerializer implements KSerializer<Uri> {
    public static final UriSerializer INSTANCE = new UriSerializer();
    public static final ParcelableSerializer uriSerializerImpl = new ParcelableSerializer();
    /**
     * The descriptor is built from the delegate's, so uriSerializerImpl must be initialized before
     * this field, as the declaration order ensures.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.SerialDescriptor("android.net.Uri", UriSerializer.uriSerializerImpl.descriptor);

    @Override
    public final Uri deserialize(Decoder decoder) {
        return (Uri)decoder.decodeSerializableValue(uriSerializerImpl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Uri value) {
        Uri uri = value;
        // getClass() throws NullPointerException for a null Uri before anything is encoded.
        uri.getClass();
        encoder.encodeSerializableValue(uriSerializerImpl, uri);
    }
}
