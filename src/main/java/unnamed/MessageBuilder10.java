/*
 * Builds protobuf-style messages from an immutable default instance, which supplies every fresh
 * working instance and every cloned builder. buildPartial freezes the working instance in place
 * through its class schema, and makeMutableCopy replaces a frozen instance with a fresh one merged
 * from it before further edits. build adds an initialization check and throws zzwu when it fails.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzwu;

public abstract class MessageBuilder10 implements Cloneable, StateCheck {
    public ProtoMessage3 instance;
    public final ProtoMessage3 defaultInstance;

    public MessageBuilder10(ProtoMessage3 defaultInstance) {
        this.defaultInstance = defaultInstance;

        // The default instance is the template for all new instances and clones, so a mutable one
        // is rejected up front.
        boolean mutable = defaultInstance.isMutable();
        if (mutable) {
            LogUtils.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }

        // 4 yields a new message instance, 5 a new builder
        this.instance = (ProtoMessage3) defaultInstance.dispatch(4, null);
    }

    public final ProtoMessage3 build() {
        final ProtoMessage3 built = buildPartial();
        zzwu exception;

        if (!ProtoMessage3.isInitialized(built, true)) {
            exception = new zzwu();
            throw exception;
        }

        return built;
    }

    public ProtoMessage3 buildPartial() {
        boolean mutable = this.instance.isMutable();
        ProtoMessage3 message = this.instance;
        // Once frozen, the same object is returned again without running the schema a second time.
        if (!mutable) {
            return message;
        }

        message.getClass();
        FieldDescriptors.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        message.makeImmutable();
        return this.instance;
    }

    @Override
    public final Object clone() {
        MessageBuilder10 o = (MessageBuilder10) this.defaultInstance.dispatch(5, null);

        // Both builders now point at the same frozen message, so an edit through either one has to
        // go through ensureMutable, which swaps in a copy.
        o.instance = buildPartial();
        return o;
    }

    public AbstractMessage buildPartialMessage() {
        return this.buildPartial();
    }

    @Override
    public final boolean isReady() {
        ProtoMessage3 o = this.instance;
        return ProtoMessage3.isInitialized(o, false);
    }

    public final void ensureMutable() {
        boolean immutable = !this.instance.isMutable();

        if (!immutable) return;

        makeMutableCopy();
    }

    public void makeMutableCopy() {
        ProtoMessage3 copy = (ProtoMessage3) this.defaultInstance.dispatch(4, null);
        ProtoMessage3 current = this.instance;
        // The copy starts as a fresh instance from the default and has the current fields merged
        // into it by the schema of its class.
        FieldDescriptors.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, current);
        this.instance = copy;
    }
}
