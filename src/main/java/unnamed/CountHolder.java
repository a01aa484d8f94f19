/*
 * Immutable holder for one int value, set at construction.
 */
package unnamed;

public final class CountHolder {
    public final int value;

    public CountHolder(int value) {
        this.value = value;
    }
}
