/*
 * Logger that discards every message. Both builder methods return this same instance, so chained
 * calls do nothing.
 */
package unnamed;

public final class NoOpLogger implements LoggerApi, LogBuilder {
   @Override
   public LogBuilder withCause(Throwable cause) {
      return (LogBuilder)this;
   }

   @Override
   public void log(String message, Object[] args) {
   }

   @Override
   public LogBuilder withoutStackTrace() {
      return (LogBuilder)this;
   }
}
