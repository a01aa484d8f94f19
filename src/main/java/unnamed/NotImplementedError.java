/*
 * Error carrying a fixed default message or a caller's one; the int is ignored.
 */
package unnamed;

public final class NotImplementedError extends Error {
	public NotImplementedError(int i) {
		super("An operation is not implemented.");
	}
	public NotImplementedError(String msg) {
		super(msg);
	}
}
