/*
 * GroupedParameter subtype that only forwards an int id to its superclass.
 */
package unnamed;

public final class IntBackedSpec extends GroupedParameter {
    public IntBackedSpec(int id) {
        super(id);
    }
}
