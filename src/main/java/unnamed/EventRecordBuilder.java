/*
 * Mutable builder for an EventPacker. Each setter calls copyOnWrite before changing the wrapped
 * instance, and nested builders are built into finished messages before they are stored.
 */
package unnamed;

public final class EventRecordBuilder extends MessageBuilder9 {
    public final void setPayload(ProtoBuilderWrapper payload) {
        // Must come first so the change lands on a private copy rather than on an instance that
        // may be shared.
        copyOnWrite();
        EventPacker.setConfig((EventPacker) this.instance, (PayloadMessage2) payload.build());
    }

    public final void setBundle(ConfigBuilder2 bundle) {
        copyOnWrite();
        EventPacker.setBundleValue((EventPacker) this.instance, (BundleMessage) bundle.build());
    }

    public final void setCode(int code) {
        copyOnWrite();
        EventPacker.setCount((EventPacker) this.instance, code);
    }

    public EventRecordBuilder(GeneratedMessageLite2 prev) {
        super(prev);
    }
}
