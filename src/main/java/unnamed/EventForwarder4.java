/*
 * Builder whose forwardEvent calls copyOnWrite and then stores the KeyInfo on the built
 * ForwardedEvent instance.
 */
package unnamed;

public final class EventForwarder4 extends AbstractBuilder {
    public final void forwardEvent(KeyInfo keyInfo) {
        copyOnWrite();
        ((ForwardedEvent) instance).setKeyInfo(keyInfo);
    }

    public EventForwarder4(GeneratedMessage4 generatedMessage4) {
        super(generatedMessage4);
    }
}
