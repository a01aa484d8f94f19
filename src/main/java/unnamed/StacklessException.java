/*
 * RuntimeException carrying a message, with a fillInStackTrace that depends on the variant byte;
 * non-zero variants use the standard stack capture.
 */
package unnamed;

public final class StacklessException extends RuntimeException {
    public final byte classId;

    public StacklessException(String message, byte classId) {
        super(message);
        this.classId = classId;
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.classId) {
            case 0:
                // Variant 0 skips capturing the stack trace
                synchronized (this) {
                }
                // Returning this without calling super leaves the stack trace empty and avoids
                // walking the stack.
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
