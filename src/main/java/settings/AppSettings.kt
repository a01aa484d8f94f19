package settings

/** The app's screen settings. Screenshots stay blocked until something allows them. */
object AppSettings {
    @JvmStatic
    var screenshotAllowed: Boolean = false

    @JvmStatic
    fun current(): AppSettings = this

    fun isScreenshotAllowed(): Boolean = screenshotAllowed
}
