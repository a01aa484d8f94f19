/*
 * Loading the class creates one unstored instance, which runs InitBase's constructor at that
 * point.
 */
package unnamed;

public final class StaticInitHolder extends InitBase {
    static {
        new StaticInitHolder();
    }
}
