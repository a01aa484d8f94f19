/*
 * Shows a dialog that explains a set of permissions and runs the whole request, acting as its own
 * PermissionCallback. Confirm first starts PermissionRequester with this dialog as the callback. A
 * rationale stores the pending request and shows the dialog again, so the next confirm proceeds
 * with it. A permanent denial switches to settings mode, and confirm then opens the app details
 * settings, with the result rechecked on return. Every outcome ends in the wrapped callback, which
 * dismisses the dialog.
 */
package com.ralbenex.commont.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.databinding.DialogPermissionsBinding
import permissionkit.PermissionCallback
import permissionkit.PermissionExplainer
import permissionkit.PermissionRequest
import permissionkit.PermissionRequester
import permissionkit.RenderDrawContext

class PermissionsDialog(
    context: Activity,
    private val permissions: Array<out String>,
    callback: (Boolean) -> Unit
) : BaseDialog<DialogPermissionsBinding>(context), PermissionCallback, View.OnClickListener {

    /**
     * Created on first use in onContentReady, after the context is available.
     */
    private val permissionHelper by lazy {
        PermissionExplainer(context, *permissions)
    }

    // Forwards the result to the caller's callback and closes the dialog if it is still showing
    private val callback: (Boolean) -> Unit = { granted ->
        callback(granted)
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Once set, later confirms proceed with this request instead of starting a new one.
     */
    private var request: PermissionRequest? = null

    /**
     * 标识当前是否是要请求权限还是打开应用设置界面
     */
    private var settingsMode = false

    override val layoutId: Int
        get() = R.layout.dialog_permissions

    init {
        // Requests and the settings launch both need ownerActivity to be a BaseActivity, otherwise
        // they report false.
        ownerActivity = context
    }

    override fun getBackgroundDrawable(): Drawable {

        // RoundRectShape takes an x/y radius pair per corner, so these eight values round all four
        // corners by 6dp.
        val radius = DimenUtils.dp2px(context, 6f)
        val oval = RoundRectShape(
            floatArrayOf(
                radius, radius, radius, radius,
                radius, radius, radius, radius
            ), null, null
        )
        return ShapeDrawable(oval).apply { setTint(Color.WHITE) }
    }

    override fun onContentReady() {
        // The user must press a button, so every exit goes through onClick or the callbacks.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        updatePositiveText()
        binding.a.setText(R.string.permission_negative)
        binding.c.text = permissionHelper.getDescription()
        binding.a.setOnClickListener(this)
        binding.b.setOnClickListener(this)
    }

    override fun show() {
        // The binding exists only after the content is set; settingsMode may have changed since
        // the last show, so the label is refreshed.
        if (isContentSet) {
            updatePositiveText()
        }
        super.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                callback(false)
            }

            R.id.confirm -> {
                if (settingsMode) {
                    val activity = ownerActivity as? BaseActivity<*>
                    if (activity != null) {
                        requestFromSettings(activity)
                    } else {
                        callback(false)
                    }
                } else {
                    requestPermissions()
                }
            }
        }
        // Every click closes the dialog; the permission callbacks reopen it by calling show().
        dismiss()
    }

    override fun onShowRationale(request: PermissionRequest) {
        this.request = request
        show()
    }

    override fun onPermanentlyDenied() {
        // The next confirm opens the app settings instead of requesting again.
        settingsMode = true
        show()
    }

    override fun onDenied() {
        // Returns to request mode, so confirm asks for the permissions again.
        settingsMode = false
        show()
    }

    override fun onGranted() {
        // The wrapped callback also dismisses the dialog if it is still showing.
        callback(true)
    }

    private fun updatePositiveText() {
        val resId = if (settingsMode) {
            R.string.permission_positive
        } else {
            R.string.permission_positive1
        }
        binding.b.setText(resId)
    }

    private fun requestPermissions() {
        val request = request
        LogUtils.log(request)
        if (request != null) {
            request.proceed()
        } else {
            val activity = ownerActivity as? BaseActivity<*>
            if (activity == null) {
                callback(false)
                return
            }
            // This dialog gets the outcome through onGranted, onDenied, onPermanentlyDenied or
            // onShowRationale.
            PermissionRequester.request(activity, 0, this, *permissions)
        }
    }

    fun requestFromSettings(baseActivity: BaseActivity<*>) {
        // Opens the app details screen for this package; a null launch result is reported as
        // false.
        baseActivity.launchContract(
            permissions,
            object : ActivityResultContract<Array<out String>, Boolean>() {
                override fun createIntent(
                    context: Context,
                    input: Array<out String>
                ): Intent {
                    val parts = Uri.fromParts("package", baseActivity.packageName, null)
                    return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(parts)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                    // The settings screen reports no grant state, so resultCode is ignored and the
                    // permissions are checked directly.
                    return RenderDrawContext.hasPermissions(baseActivity, *permissions)
                }
            }) { isOk ->
            callback(isOk ?: false)
        }
    }
}
