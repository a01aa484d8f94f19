package com.ralbenex.codeutils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows short messages; calls without a context use the application's. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        ThreadUtils.runOnUiThread { Toast.makeText(context, message, duration).show() }
    }

    @JvmStatic
    fun show(message: CharSequence?) = show(AppContextHolder.getContext(), message)

    @JvmStatic
    fun show(@StringRes res: Int) = showRes(AppContextHolder.getContext(), res)

    @JvmStatic
    fun showRes(context: Context, @StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) =
        show(context, context.getString(res), duration)

    @JvmStatic
    fun showRes(@StringRes res: Int) = show(res)

    @JvmStatic
    fun showText(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) =
        show(context, message, duration)

    @JvmStatic
    fun showToast(duration: Int, message: CharSequence?) = show(AppContextHolder.getContext(), message, duration)

    @JvmStatic
    fun showToastRes(@StringRes res: Int) = show(res)

    @JvmStatic
    fun showToastById(context: Context?, @StringRes res: Int, duration: Int) =
        showRes(context ?: AppContextHolder.getContext(), res, duration)
}
