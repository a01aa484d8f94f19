/*
 * Declares the shared do_not_log_to_logcat Boolean flag, built with two false arguments.
 */
package unnamed;

public abstract class LoggingFlags {

  public static final BooleanFlag doNotLogToLogcat =
      new BooleanFlag("do_not_log_to_logcat", Boolean.class, false, false);
}
