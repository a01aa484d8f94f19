package render

object EffectRenderer {
    /**
     * A screen whose content may be kept out of screenshots: its window flag state is -1 while
     * secure, 1 while not and 0 before either call.
     */
    interface Listener {
        fun getWindowFlagState(): Int

        fun enableSecureWindow()

        fun disableSecureWindow()
    }
}
