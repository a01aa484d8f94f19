/*
 * Builder seeded with a default ProtoMessage instance; adds no behaviour.
 */
package unnamed;

public final class DefaultMessageWrapper extends AbstractBuilder {
    public DefaultMessageWrapper(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
