package com.ralbenex.account.subscribe.discount

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ConfigurationUtils
import unnamed.DiscountFlags
import unnamed.DiscountStrategyImpl
import unnamed.EdgeToEdgeHelper
import unnamed.ErrorReporter
import unnamed.LoadingDialog
import unnamed.WindowInsetsHelper

class DiscountPayActivity : AppCompatActivity() {

    private var discountController: DiscountStrategyImpl? = null
    private var insetsController: WindowInsetsHelper? = null

    companion object {
        const val defaultState = 0
    }

    /**
     * Runs when the activity handles a configuration change itself, and repeats the same update
     * done in onCreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ConfigurationUtils.update(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)
        ConfigurationUtils.update(this)
        // Failures in setting up the insets are reported and swallowed, so the screen still opens.
        try {
            // Reuses an existing helper rather than building a new one.
            val controller = insetsController ?: WindowInsetsHelper(window, window.decorView)
            insetsController = controller
            // Hide the bars of inset type 2 and apply the controller's behaviour
            controller.impl.hide(2)
            controller.impl.update()
        } catch (e: Exception) {
            ErrorReporter.report(DiscountPayActivity::class.java.canonicalName + "_withWindowInsetsController", e)
        }
        DiscountFlags.opened = true
        val controller = DiscountStrategyImpl()
        discountController = controller
        controller.owner = this
        // Show a non-cancelable loading dialog, reusing an existing one
        val dialog = controller.dialog
        if (dialog == null) {
            val owner = controller.owner
            if (owner != null) {
                val loadingDialog = LoadingDialog(owner)
                loadingDialog.setCancelable(false)
                loadingDialog.show()
                controller.dialog = loadingDialog
            }
        } else {
            dialog.show()
        }
        // Tied to the lifecycle scope, so loading is cancelled when the activity is destroyed.
        lifecycle.coroutineScope.launch {
            controller.load(this@DiscountPayActivity)
        }
        setContent {
            DiscountPayScreen(this@DiscountPayActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismiss the dialog and drop the owner so the controller keeps no reference to the
        // destroyed activity.
        discountController?.let {
            it.dialog?.dismiss()
            it.dialog = null
            it.owner = null
        }
    }
}
