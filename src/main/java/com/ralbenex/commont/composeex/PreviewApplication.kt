/*
 * Application that returns itself from getApplicationContext, with or without a base context.
 */
package com.ralbenex.commont.composeex

import android.app.Application
import android.content.Context

class PreviewApplication:Application() {

    override fun getApplicationContext(): Context {
        return this
    }
}
