/*
 * Immutable holder of one float, stored as given, unchecked.
 */
package unnamed;

public final class Opacity extends ComposeUtils5 {
    public final float value;

    public Opacity(float f) {
        this.value = f;
    }
}
