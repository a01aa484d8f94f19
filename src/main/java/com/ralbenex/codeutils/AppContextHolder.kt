package com.ralbenex.codeutils

import android.app.Application
import android.content.Context
import unnamed.ActivityTracker2

/**
 * Holds the process Application from its onCreate on, for code that has no context at hand, and
 * has ActivityTracker2 keep the stack of its live activities.
 */
object AppContextHolder {
    private var application: Application? = null

    @JvmStatic
    fun init(app: Application?) {
        if (app == null || app === application) {
            return
        }
        application = app
        app.registerActivityLifecycleCallbacks(ActivityTracker2.altStack.value as Application.ActivityLifecycleCallbacks)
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
