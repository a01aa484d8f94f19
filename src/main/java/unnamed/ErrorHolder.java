/*
 * Abstract base whose subclasses report a Throwable through getError.
 */
package unnamed;

public abstract class ErrorHolder {

    public abstract Throwable getError();
}
