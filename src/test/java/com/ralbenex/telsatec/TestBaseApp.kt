package com.ralbenex.telsatec

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The application Robolectric creates in place of BaseApp (it takes "Test" + the manifest's name).
 * A device creates the manifest's content providers (androidx.startup's InitializationProvider:
 * MMKV, the app config) before Application.onCreate; Robolectric does not (robolectric#8461), so
 * this does that step first, then runs BaseApp as it is.
 */
class TestBaseApp : BaseApp() {
    override fun onCreate() {
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
