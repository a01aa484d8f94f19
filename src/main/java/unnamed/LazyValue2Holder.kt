package unnamed

/** The logger that the start sets up for the rest of the app. */
object LazyValue2Holder {
    @JvmField
    var logger: LogUtils? = null
}
