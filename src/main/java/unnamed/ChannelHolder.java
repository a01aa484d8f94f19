/*
 * Subclass of BaseHolder whose constructor only forwards its parent.
 */
package unnamed;

public final class ChannelHolder extends BaseHolder {
    public ChannelHolder(ProtoBuilderParent parent) {
        super(parent);
    }
}
