/*
 * Builder that only passes its GeneratedMessageLite2 helper up to the MessageBuilder9 constructor.
 */
package unnamed;

public final class ProxyBuilder extends MessageBuilder9 {
    public ProxyBuilder(GeneratedMessageLite2 builderHelper) {
        super(builderHelper);
    }
}
