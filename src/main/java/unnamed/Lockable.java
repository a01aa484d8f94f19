/*
 * Reports whether the implementing object is currently locked.
 */
package unnamed;

public interface Lockable {
    boolean isLocked();
}
