/*
 * Declares a boolean check and exposes one shared companion instance as DEFAULT.
 */
package unnamed;

public interface Checker {
    public static final CheckerCompanion DEFAULT = new CheckerCompanion();

    boolean check();
}
