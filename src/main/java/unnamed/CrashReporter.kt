package unnamed

import android.util.Log

/**
 * The process's uncaught-exception handler: it logs the exception, then hands it on to the
 * handler that was in place before it. report() logs exceptions that the code caught itself.
 */
object CrashReporter : Thread.UncaughtExceptionHandler {
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashReporter", "uncaught in " + thread.name, throwable)
        defaultHandler?.uncaughtException(thread, throwable)
    }

    fun report(throwable: Throwable) {
        Log.e("CrashReporter", throwable.toString(), throwable)
    }
}
