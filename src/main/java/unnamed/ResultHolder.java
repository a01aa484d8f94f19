/*
 * Pairs a mutable key and value with an InspectorProperties store.
 */
package unnamed;

public final class ResultHolder {
    public final InspectorProperties store;
    public String key;
    public Object value;

    public ResultHolder() {
        this.store = new InspectorProperties();
    }
}
