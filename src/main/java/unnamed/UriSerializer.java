package unnamed;

import android.net.Uri;

public final class UriSerializer implements CodecArgs {
    public static final UriSerializer INSTANCE = new UriSerializer();
    public static final ParcelableSerializer uriSerializerImpl = new ParcelableSerializer();
    public static final WrappedDescriptor descriptor = Descriptors.create("android.net.Uri", UriSerializer.uriSerializerImpl.descriptor);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return (Uri)decoder.readWith(uriSerializerImpl);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Uri uri = (Uri)value;
        uri.getClass();
        encoder.encodeSerializableValue(uriSerializerImpl, uri);
    }
}
