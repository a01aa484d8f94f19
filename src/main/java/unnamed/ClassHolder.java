/*
 * Final subclass that only forwards its Class argument to ClassHolderBase.
 */
package unnamed;

public final class ClassHolder extends ClassHolderBase {

    public ClassHolder(Class type) {
        super(type);
    }
}
