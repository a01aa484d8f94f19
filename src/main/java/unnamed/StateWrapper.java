/*
 * Holds one CodecArgs reference, set once at construction.
 */
package unnamed;

public final class StateWrapper {
    public final CodecArgs store;

    public StateWrapper(CodecArgs store) {
        this.store = store;
    }
}
