/*
 * Routes a launcher shortcut by the scheme of its intent URI. A "discount" URI goes to
 * routeShortcut, which picks a target from where this activity sits in its task. As the task root,
 * it goes through the package's launch intent with a "shortcut_type" extra. Otherwise it opens
 * DiscountPayActivity directly. Any other scheme only finishes, and every path to another activity
 * also finishes this one.
 */
package com.ralbenex.telsatec

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ralbenex.account.subscribe.discount.DiscountPayActivity

import unnamed.ConfigurationUtils
import unnamed.LogUtils

/**
 * 分发桌面 Shortcut 的意图。
 */
class ShortcutDispatcherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConfigurationUtils.applyTo(this)

        val uri = intent.data
        if (LogUtils.settings().enabled) {
            LogUtils.debugWithTag("ShortcutDispatcher", "Handling shortcut intent with URI: $uri")
        }

        uri?.let {
            when (it.scheme) {
                "discount" -> routeShortcut()
                else -> {
                    if (LogUtils.settings().enabled) {
                        LogUtils.printLog(
                            arrayOf<Any?>("Unknown shortcut scheme: ${it.scheme}"),
                            5,
                            "ShortcutDispatcher"
                        )
                    }
                    finish()
                }
            }
        }
    }

    fun routeShortcut() {
        // isTaskRoot is true when nothing sits beneath this activity in its task, so the normal
        // launch path must start the app first; otherwise an app task is already present and the
        // payment screen is opened on top of it.
        if (isTaskRoot) {
            if (LogUtils.settings().enabled) {
                LogUtils.debugWithTag("ShortcutDispatcher", "Current activity is the root of the task, starting main launcher activity.")
            }
            launchMainActivity()
        } else {
            if (LogUtils.settings().enabled) {
                LogUtils.debugWithTag("ShortcutDispatcher", "Current activity is not the root of the task, starting DiscountPayActivity directly.")
            }
            val intent = Intent(this, DiscountPayActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    fun launchMainActivity() {
        try {
            val pm = packageManager
            val mainIntent = pm.getLaunchIntentForPackage(packageName)
            if (LogUtils.settings().enabled) {
                LogUtils.debugWithTag("ShortcutDispatcher", "Launch intent for package $packageName: $mainIntent")
            }

            if (mainIntent != null) {
                mainIntent.apply {
                    // NEW_TASK with CLEAR_TASK discards the task holding this dispatcher and makes
                    // the launch activity its new root, while the "shortcut_type" extra carries
                    // the discount request forward.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("shortcut_type", "discount")
                }
                startActivity(mainIntent)
                finish()
            } else {
                // With no launch intent for the package, the shortcut falls back to opening the
                // payment screen directly.
                val intent = Intent(this, DiscountPayActivity::class.java)
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            LogUtils.error("ShortcutDispatcher", "Error starting main launcher activity: ${e.message}", e)
            // Any failure while building or starting the launch intent falls back to the same
            // direct route, so the user still reaches the payment screen.
            val intent = Intent(this, DiscountPayActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
