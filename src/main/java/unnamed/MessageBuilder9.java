/*
 * Copy-on-write builder over a lite message: it starts from an instance obtained from an immutable
 * default, build and clone freeze the current instance and hand it out, and ensureMutable replaces
 * a frozen instance with a fresh copy before further writes.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzip;

public abstract class MessageBuilder9 implements Cloneable {
    public final GeneratedMessageLite2 defaultInstance;
    public GeneratedMessageLite2 instance;

    public MessageBuilder9(GeneratedMessageLite2 generatedMessageLite2) {
        this.defaultInstance = generatedMessageLite2;
        // The default is reused as the source of fresh instances in makeMutableCopy and clone, so
        // it must be immutable; a mutable one is reported through LogUtils.throwIllegalArgument.
        if (generatedMessageLite2.isMutable()) {
            LogUtils.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.instance = (GeneratedMessageLite2) generatedMessageLite2.dynamicMethod(4);
    }

    public final GeneratedMessageLite2 build() {
        boolean mutable = this.instance.isMutable();
        GeneratedMessageLite2 generatedMessageLite2 = this.instance;
        if (mutable) {
            generatedMessageLite2.getClass();
            SchemaRegistry.instance.schemaFor(generatedMessageLite2.getClass()).makeImmutable(generatedMessageLite2);
            generatedMessageLite2.markImmutable();
            generatedMessageLite2 = this.instance;
        }
        generatedMessageLite2.getClass();
        // The frozen instance is returned only when isInitialized passes; otherwise zzip is
        // thrown. Either way it stays frozen, so the next ensureMutable copies it first.
        if (GeneratedMessageLite2.isInitialized(generatedMessageLite2, true)) {
            return generatedMessageLite2;
        }
        throw new zzip();
    }

    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        makeMutableCopy();
    }

    public final void makeMutableCopy() {
        GeneratedMessageLite2 generatedMessageLite2 = (GeneratedMessageLite2) this.defaultInstance.dynamicMethod(4);
        GeneratedMessageLite2 generatedMessageLite22 = this.instance;
        // Merges the current instance's fields into a new instance taken from the default, so
        // edits after a build or clone never touch the object already handed out.
        SchemaRegistry.instance.schemaFor(generatedMessageLite2.getClass()).mergeFrom(generatedMessageLite2, generatedMessageLite22);
        this.instance = generatedMessageLite2;
    }

    @Override
    public final Object clone() {
        MessageBuilder9 messageBuilder9 = (MessageBuilder9) this.defaultInstance.dynamicMethod(5);
        boolean mutable = this.instance.isMutable();
        GeneratedMessageLite2 generatedMessageLite2 = this.instance;
        if (mutable) {
            generatedMessageLite2.getClass();
            SchemaRegistry.instance.schemaFor(generatedMessageLite2.getClass()).makeImmutable(generatedMessageLite2);
            generatedMessageLite2.markImmutable();
            generatedMessageLite2 = this.instance;
        }
        // Both builders now hold the same frozen instance, and each one copies it on its next
        // ensureMutable.
        messageBuilder9.instance = generatedMessageLite2;
        return messageBuilder9;
    }
}
