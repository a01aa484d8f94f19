package com.ralbenex.telsatec

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.WindowManagerGlobal
import java.lang.reflect.Method
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The application Robolectric creates in place of BaseApp (it takes "Test" + the manifest's name).
 * A device creates the manifest's content providers (androidx.startup's InitializationProvider:
 * MMKV, the app config) before Application.onCreate; Robolectric does not (robolectric#8461), so
 * this does that step first, then runs BaseApp as it is.
 */
class TestBaseApp : BaseApp(), TestLifecycleApplication {
    override fun onCreate() {
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    /**
     * A test's end drops what the main looper holds, with a frame that Compose's main dispatcher asked for (a
     * Popup asks for one on every frame): that dispatcher is the process's, and it then waits for the frame in
     * every later test, whose Compose recomposes no more. Closes the windows left open, as their screens' ends
     * do, and runs the frames asked for before.
     */
    override fun afterTest(method: Method) {
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.forEach { name -> windows.getRootView(name)?.let { windows.removeView(it, true) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
