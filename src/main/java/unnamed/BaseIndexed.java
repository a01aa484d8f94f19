/*
 * Abstract base that fixes one integer index at construction, readable by subclasses but never
 * reassigned.
 */
package unnamed;

public abstract class BaseIndexed {
    public final int index;

    public BaseIndexed(int i) {
        this.index = i;
    }
}
