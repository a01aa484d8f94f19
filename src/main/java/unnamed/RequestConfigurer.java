/*
 * resolve reuses the incoming object when it is a ResultHolder and otherwise makes a new one. It
 * always replaces that holder's sourceWrapper with a fresh wrapper around the current source.
 */
package unnamed;

public final class RequestConfigurer extends ModifierNode2 implements ModifierElement {

    public ConfigSource source;

    @Override
    public final Object resolve(Density2 density, Object obj) {
        ResultHolder holder = obj instanceof ResultHolder ? (ResultHolder) obj : null;
        if (holder == null) {
            holder = new ResultHolder();
        }
        holder.sourceWrapper = new SourceWrapper(this.source);
        return holder;
    }
}
