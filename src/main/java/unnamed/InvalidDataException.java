/*
 * Checked exception that carries only a message, passed to Exception's constructor.
 */
package unnamed;

public final class InvalidDataException extends Exception {
    public InvalidDataException(String str) {
        super(str);
    }
}
