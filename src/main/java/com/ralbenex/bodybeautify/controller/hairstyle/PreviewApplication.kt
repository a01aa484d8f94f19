/*
 * Gives composable previews an Application: create builds a PreviewApplication and attaches the
 * current composition's Context as its base context.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

class PreviewApplication : Application() {
    companion object {
        @Composable
        fun create(): Application {
            val application = PreviewApplication()
            application.attachBaseContext(LocalContext.current)
            return application
        }
    }
}
