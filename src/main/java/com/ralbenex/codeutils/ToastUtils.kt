/*
 * Every overload ends in the first show, which builds and shows the toast on the main thread and
 * posts it when called from elsewhere. Resource overloads resolve the string on the caller's
 * thread first.
 */
package com.ralbenex.codeutils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Shows short messages; calls without a context use the application's. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        ThreadUtils.runOnUiThread { Toast.makeText(context, message, duration).show() }
    }

    /**
     * Always short, from the first show's default duration.
     */
    @JvmStatic
    fun show(message: CharSequence?) = show(AppContextHolder.getContext(), message)

    /**
     * Always short, since showRes's default duration applies.
     */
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

    /**
     * The duration comes first here, the reverse of the context overloads' order.
     */
    @JvmStatic
    fun showToast(duration: Int, message: CharSequence?) = show(AppContextHolder.getContext(), message, duration)

    @JvmStatic
    fun show(duration: Int, message: CharSequence?) = showToast(duration, message)

    @JvmStatic
    fun showToastRes(@StringRes res: Int) = show(res)

    /** Shown only while the fragment is attached. */
    @JvmStatic
    fun showToast(@StringRes res: Int, fragment: Fragment) {
        fragment.context?.let { showRes(it, res) }
    }

    @JvmStatic
    fun toast(context: Context?, @StringRes res: Int, duration: Int) = showToastById(context, res, duration)

    /**
     * A null context falls back to the application's, so this throws before AppContextHolder.init.
     */
    @JvmStatic
    fun showToastById(context: Context?, @StringRes res: Int, duration: Int) =
        showRes(context ?: AppContextHolder.getContext(), res, duration)
}
