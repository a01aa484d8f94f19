/*
 * A base dialog that shows a data-binding layout and styles its window from optional subclass
 * hooks. During onCreate it sets the window background and dim amount, attaches the inflated root
 * as content, marks the content as set and then calls onContentReady. Subclasses must supply the
 * layout id and the ready hook.
 */
package com.ralbenex.commont.base

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDialog<DB : ViewDataBinding> : AppCompatDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
    ) : super(context, cancelable, cancelListener)

    /**
     * Inflated on first read, even if that read comes before onCreate. It has no parent, so the
     * root's XML layout params are dropped; getContentLayoutParams can supply them instead.
     */
    val binding: DB by lazy {
        DataBindingUtil.inflate<DB>(layoutInflater, getLayoutID(), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val backgroundRes = getBackgroundResource()

        // A non-zero resource id takes precedence over getBackgroundDrawable. If neither is given,
        // the background is transparent.
        if (backgroundRes != Resources.ID_NULL) {
            window?.setBackgroundDrawableResource(backgroundRes)
        } else {
            getBackgroundDrawable()?.let {
                window?.setBackgroundDrawable(it)
            } ?: kotlin.run {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        // Returning null leaves the theme's dim amount unchanged.
        getDimAmount()?.let {
            window?.setDimAmount(it)
        }

        getContentLayoutParams()?.let {
            setContentView(binding.root, it)
        } ?: kotlin.run {
            setContentView(binding.root)
        }

        // This is set before the hook runs, so isContentSet already returns true inside
        // onContentReady.
        contentSet = true
        onContentReady()
    }

    /**
     * 内容视图是否已设置
     */
    private var contentSet = false

    /**
     * This stays false until onCreate has attached binding.root.
     */
    fun isContentSet(): Boolean {
        return contentSet
    }

    /**
     * 添加弹窗的背景区域背景
     *
     * 同[android.view.Window.setDimAmount]
     */
    public open fun setDimAmount(@FloatRange(.0, 1.0) amount: Float) {
        window?.setDimAmount(amount)
    }

    open fun getBackgroundDrawable(): Drawable? {
        return null
    }

    @DrawableRes
    open fun getBackgroundResource(): Int {
        return Resources.ID_NULL
    }

    @FloatRange(.0, 1.0)
    open fun getDimAmount(): Float? {
        return null
    }

    @LayoutRes
    abstract fun getLayoutID(): Int

    /**
     * This runs at the end of each onCreate, after the content view is in place.
     */
    abstract fun onContentReady()

    open fun getContentLayoutParams(): ViewGroup.LayoutParams? {
        return null
    }
}
