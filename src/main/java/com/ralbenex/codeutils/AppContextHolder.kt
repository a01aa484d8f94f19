package com.ralbenex.codeutils

import android.app.Application
import android.content.Context

/** Holds the process Application from its onCreate on, for code that has no context at hand. */
object AppContextHolder {
    private var application: Application? = null

    @JvmStatic
    fun init(app: Application?) {
        if (app != null) {
            application = app
        }
    }

    /** Throws until init has run. */
    @JvmStatic
    fun getApplication(): Application =
        application ?: throw IllegalStateException("AppContextHolder.init has not run")

    @JvmStatic
    fun getContext(): Context = getApplication()

    @JvmStatic
    fun getApp(): Application = getApplication()

    @JvmStatic
    fun get(): Application = getApplication()

    @JvmStatic
    fun getAppContext(): Context = getApplication()
}
