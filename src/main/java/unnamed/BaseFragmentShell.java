/*
 * Empty subclass of RecordBase that adds no members or behaviour of its own.
 */
package unnamed;

public class BaseFragmentShell extends RecordBase {
}
