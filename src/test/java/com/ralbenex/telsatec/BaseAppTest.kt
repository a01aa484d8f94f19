/*
 * Checks the application's start under Robolectric. The application Robolectric creates for the
 * test must be the BaseApp singleton, must install CrashReporter as the default uncaught-exception
 * handler, and must share one UserSession with VipManager. A second BaseApp, attached by hand in a
 * process named with the ":web" suffix, must give WebView that process name as its data directory
 * suffix. AppIoStartup must leave the "tem" cache directory empty.
 */
package com.ralbenex.telsatec

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.AppIoStartup
import unnamed.CrashReporter
import unnamed.FileUtils
import unnamed.UserSession
import unnamed.VipManager

/** The main process runs the whole start (the manifest's BaseApp, as TestBaseApp). */
@RunWith(RobolectricTestRunner::class)
class BaseAppTest {
    @Test
    fun onCreateInTheMainProcessSetsTheInstanceTheCrashHandlerAndTheSession() {
        // Robolectric creates and starts the application before the test body, so onCreate has
        // already run when these assertions read its results.
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BaseApp.getInstance())
        assertSame(CrashReporter, Thread.getDefaultUncaughtExceptionHandler())
        // One session: the account screens and VipManager read the same one.
        assertNotNull(UserSession.instance)
        assertSame(UserSession.instance, VipManager.delegate)
    }

    @Test
    fun onCreateInAnotherProcessGivesWebViewThatProcessDataDirectory() {
        val app = RuntimeEnvironment.getApplication()
        val web = "${app.packageName}:web"
        // The shadow ActivityManager lists one process with this test's own pid under the ":web"
        // name, so a lookup of the current process by pid returns that name rather than the
        // package name.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setProcesses(listOf(ActivityManager.RunningAppProcessInfo(web, Process.myPid(), null)))
        // A BaseApp built with its constructor has no base context; the hidden attach, called by
        // reflection, gives it one as the framework would before onCreate.
        val other = BaseApp()
        ReflectionHelpers.callInstanceMethod<Any>(other, "attach", ClassParameter.from(Context::class.java, app.baseContext))
        other.onCreate()
        // getDataDirectorySuffix is not public, so it is read by reflection.
        assertEquals(web, ReflectionHelpers.callStaticMethod<String>(Class.forName("android.webkit.WebViewFactory"), "getDataDirectorySuffix"))
    }

    @Test
    fun ioStartupEmptiesTheTemCache() {
        val file = File(FileUtils.getCacheDir("tem"), "left.png").apply { writeText("x") }
        // runBlocking supplies its CoroutineScope as this and returns only after the coroutines
        // launched in that scope finish, so the check below sees the finished cleanup.
        runBlocking { AppIoStartup().invoke(this) }
        assertFalse(file.exists())
    }
}
