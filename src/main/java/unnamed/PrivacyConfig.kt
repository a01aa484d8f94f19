package unnamed

/**
 * How this start of the app came about, read by the home screen once it is shown: by the privacy
 * protocol's first agreement, or by an import. The home screen clears launchByProtocol when done.
 */
object PrivacyConfig {
    var launchByProtocol = false
    var launchByImport = false
}
