package unnamed

/**
 * Logs the values [message] gives at the priority given (3, debug, unless told), through LogUtils;
 * the values are built only when this is called (WhitenFixLayer's log lines).
 */
inline fun logInline(priority: Int = 3, message: () -> Array<out Any?>) {
    LogUtils.printLog(arrayOf(*message()), priority, "LogUtils")
}
