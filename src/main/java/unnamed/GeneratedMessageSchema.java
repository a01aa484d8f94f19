/*
 * Message schema whose only content is the unknown-field set of a generated lite message. Hashing,
 * equality and serialized size are all computed from that set, merging is handed to ObjectMerger,
 * and newInstance builds a message from the default instance. makeImmutable, mergeFromBytes,
 * isComplete and writeTo all end by throwing the exception that MathUtils2.unsupported returns.
 */
package unnamed;

public final class GeneratedMessageSchema implements MessageSchema3 {
    public final MessageLite2 defaultInstance;

    /**
     * The factory argument is not kept; only the default instance is stored.
     */
    public GeneratedMessageSchema(fzi factory, MessageLite2 messageLite2) {
        this.defaultInstance = messageLite2;
    }

    @Override
    public final void makeImmutable(Object obj) {
        u1l unknownFieldSetLite = ((GeneratedMessageLite2) obj).unknownFields;
        if (unknownFieldSetLite.e) {
            unknownFieldSetLite.e = false;
        }
        throw MathUtils2.unsupported(obj);
    }

    @Override
    public final void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, gd0 registers) {
        GeneratedMessageLite2 generatedMessageLite = (GeneratedMessageLite2) obj;
        if (generatedMessageLite.unknownFields == u1l.f) {
            generatedMessageLite.unknownFields = u1l.b();
        }
        throw MathUtils2.unsupported(obj);
    }

    @Override
    public final int messageHashCode(GeneratedMessageLite2 generatedMessageLite) {
        // The hash depends only on the unknown fields, matching messagesEqual, so messages that
        // compare equal also hash alike.
        return generatedMessageLite.unknownFields.hashCode();
    }

    @Override
    public final int getSerializedSize(MessageLite2 messageLite) {
        u1l unknownFieldSetLite = ((GeneratedMessageLite2) messageLite).unknownFields;
        int i = unknownFieldSetLite.d;
        // A value other than -1 is returned directly, so the loop runs only the first time.
        if (i != -1) {
            return i;
        }
        // Size of every unknown field written as a message-set item, then memoized
        int i2 = 0;
        for (int i3 = 0; i3 < unknownFieldSetLite.a; i3++) {
            // Each stored tag is shifted right by 3, which drops the three wire-type bits and
            // leaves the field number.
            int i4 = unknownFieldSetLite.b[i3] >>> 3;
            ByteString2 byteString2 = (ByteString2) unknownFieldSetLite.c[i3];
            // The first tag size is added twice below, once for the item's opening marker and once
            // for its closing marker.
            int computeTagSize = BitmapSource2.computeTagSize(8);
            int computeTagSize2 = BitmapSource2.computeTagSize(16);
            int numberSize = BitmapSource2.computeTagSize(i4) + computeTagSize2;
            int computeTagSize3 = BitmapSource2.computeTagSize(24);
            int size = byteString2.size();
            // Each field's parts are folded into the running total i2 by SizeMath.combine.
            i2 = SizeMath.combine(computeTagSize + computeTagSize, numberSize, EnumMapper.delimitedSize(size, size, computeTagSize3), i2);
        }
        // With no unknown fields the loop is skipped and 0 is stored and returned.
        unknownFieldSetLite.d = i2;
        return i2;
    }

    @Override
    public final boolean messagesEqual(GeneratedMessageLite2 generatedMessageLite, GeneratedMessageLite2 generatedMessageLite2) {
        if (!generatedMessageLite.unknownFields.equals(generatedMessageLite2.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isComplete(Object obj) {
        throw MathUtils2.unsupported(obj);
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        ObjectMerger.merge(obj, obj2);
    }

    @Override
    public final void writeTo(Object obj, FieldWriter writer) {
        throw MathUtils2.unsupported(obj);
    }

    @Override
    public final GeneratedMessageLite2 newInstance() {
        MessageLite2 messageLite2 = this.defaultInstance;
        // A GeneratedMessageLite2 default instance yields its new message straight from
        // dynamicMethod(4).
        if (messageLite2 instanceof GeneratedMessageLite2) {
            return (GeneratedMessageLite2) ((GeneratedMessageLite2) messageLite2).dynamicMethod(4);
        }
        MessageBuilder9 messageBuilder9 = (MessageBuilder9) ((GeneratedMessageLite2) messageLite2).dynamicMethod(5);
        // An uninitialized message is returned without being frozen.
        if (!messageBuilder9.instance.isInitialized()) {
            return messageBuilder9.instance;
        }
        GeneratedMessageLite2 generatedMessageLite2 = messageBuilder9.instance;
        generatedMessageLite2.getClass();
        // An initialized message is made immutable through the schema registered for its class,
        // then marked immutable before it is returned.
        SchemaRegistry.DEFAULT.forClass(generatedMessageLite2.getClass()).makeImmutable(generatedMessageLite2);
        generatedMessageLite2.markImmutable();
        return messageBuilder9.instance;
    }
}
