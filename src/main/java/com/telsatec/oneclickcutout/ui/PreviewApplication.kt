package com.telsatec.oneclickcutout.ui

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

class PreviewApplication : Application() {

    companion object {

        /**
         * Creates an instance of [PreviewApplication] attached to the current composition's context,
         * for use in Compose previews.
         */
        @Composable
        fun create(): Application {
            val application = PreviewApplication()
            // A directly constructed Application has no base context until one is attached, so
            // Context calls on it would fail; the composition's context fills that role.
            application.attachBaseContext(LocalContext.current)
            return application
        }
    }
}
