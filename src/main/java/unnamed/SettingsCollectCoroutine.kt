package unnamed

/** Work launched for a [SettingsHost]; [variant] selects which model call is made with its settings. */
class SettingsCollectCoroutine(val host: SettingsHost, val variant: Byte) {

    suspend fun run() {
        val model = host.settingsModel()
        val settings = host.settings
        // Variant 0 loads the settings into the model. Any other value stores them.
        if (variant == 0.toByte()) {
            model.load(settings)
        } else {
            model.store(settings)
        }
    }
}
