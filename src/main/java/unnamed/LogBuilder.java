/*
 * Fluent logging interface: withCause and withoutStackTrace return a builder for chaining before
 * log is called.
 */
package unnamed;

public abstract interface LogBuilder {
   public abstract LogBuilder withCause(Throwable cause);

   public abstract void log(String message, Object[] args);

   public abstract LogBuilder withoutStackTrace();
}
