/*
 * Checks read and write access to a Disposable item and deletes it, each reported as a boolean.
 */
package unnamed;

public interface FilePermissionChecker {
   boolean canRead(Disposable item);

   boolean canWrite(Disposable item);

   boolean delete(Disposable item);
}
