package com.ralbenex.codeutils

/** Facts about the app itself. */
object SliderState {
    /** The app's label, as the launcher shows it. */
    @JvmStatic
    fun getAppName(): String {
        val context = AppContextHolder.getContext()
        return context.packageManager.getApplicationLabel(context.applicationInfo).toString()
    }
}
