/*
 * Hosts the discount payment screen. On creation it applies the configuration settings, makes the
 * window edge-to-edge with its bars hidden, marks HomeVipState as opened and builds a
 * DiscountStrategyImpl bound to this activity. While the controller's load runs in the lifecycle
 * coroutine scope, a non-cancelable loading dialog held in the controller's payHelper blocks the
 * screen. The Compose content shows DiscountPayScreen. onDestroy dismisses that dialog and clears
 * the controller's references to it and to the activity, so the controller no longer points at a
 * destroyed activity.
 */
package com.ralbenex.account.subscribe.discount

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ConfigurationUtils
import unnamed.DiscountStrategyImpl
import unnamed.HomeVipState
import unnamed.LoadingDialog
import unnamed.LogUtils

class DiscountPayActivity : AppCompatActivity() {

    /**
     * Stays null until onCreate runs. After onDestroy it is kept, but its activity and payHelper
     * are cleared.
     */
    var discountController: DiscountStrategyImpl? = null
    /**
     * Set on first use in onCreate and reused if it is already present.
     */
    private var insetsController: WindowInsetsControllerCompat? = null

    companion object {
        const val defaultState = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the same settings onCreate applies, so a configuration change handled in
        // place keeps them.
        ConfigurationUtils.applyTo(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        ConfigurationUtils.applyTo(this)
        // A failure while setting up the window insets is only logged, so the screen still opens.
        try {
            val controller = insetsController ?: WindowInsetsControllerCompat(window, window.decorView)
            insetsController = controller
            // Hide the bars of inset type 2 and apply the controller's behaviour
            controller.hide(2)
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } catch (e: Exception) {
            LogUtils.error(DiscountPayActivity::class.java.canonicalName + "_withWindowInsetsController", e)
        }
        HomeVipState.isOpened = true
        val controller = DiscountStrategyImpl()
        discountController = controller
        // This must come before the dialog block below, which uses controller.activity as the
        // dialog's owner.
        controller.activity = this
        // Show a non-cancelable loading dialog, reusing an existing one
        val dialog = controller.payHelper
        if (dialog == null) {
            val owner = controller.activity
            if (owner != null) {
                val loadingDialog = LoadingDialog(owner)
                loadingDialog.setCancelable(false)
                loadingDialog.show()
                controller.payHelper = loadingDialog
            }
        } else {
            dialog.show()
        }
        // The lifecycle scope cancels this load when the activity is destroyed.
        lifecycle.coroutineScope.launch {
            controller.load(this@DiscountPayActivity)
        }
        setContent {
            DiscountPayScreen(this@DiscountPayActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        discountController?.let {
            // The dialog is dismissed before the reference is dropped, so it is not left showing
            // on a destroyed window.
            it.payHelper?.dismiss()
            it.payHelper = null
            it.activity = null
        }
    }
}
