/*
 * Single-method contract for releasing whatever an implementation holds through dispose.
 */
package unnamed;

public interface Disposable2 {

    void dispose();
}
