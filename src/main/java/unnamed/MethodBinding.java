/*
 * Binds a method lookup to an owner class; construction can throw NoSuchMethodException.
 */
package unnamed;

public final class MethodBinding extends MethodBase {
    public MethodBinding(Class owner) throws NoSuchMethodException {
        super(owner);
    }
}
