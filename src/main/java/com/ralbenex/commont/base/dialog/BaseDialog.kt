/*
 * Base dialog that inflates a data-binding layout from getLayoutId and sets up its window in
 * onCreate. Subclasses override hooks for the background, dim amount and layout params. onCreate
 * reads these hooks, sets binding.root as the content, marks contentSet and only then calls
 * onContentReady, so setup there can rely on the content view being attached.
 */
package com.ralbenex.commont.base.dialog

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

/**
 * 自带 Data Binding 的基础 Dialog。
 *
 * 文件主要入口：
 * - [binding]：获取已完成 inflate 的布局绑定对象。
 * - [getLayoutId]：子类必须提供对应布局资源。
 * - [onContentReady]：内容加载完成后再做初始化。
 */
abstract class BaseDialog<DB : ViewDataBinding> : AppCompatDialog {

    /**
     * The layout is inflated on first access with no parent and without attaching. Accessing it
     * before onCreate inflates it early but does not set it as content.
     */
    val binding: DB by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            this.getLayoutId(),
            null,
            false
        )
    }

    private var contentSet = false

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 根内容布局的 LayoutParams。
     *
     * - `null`：直接 setContentView，不指定 LayoutParams
     */
    open fun getContentLayoutParams(): ViewGroup.LayoutParams? = null

    @DrawableRes
    open fun getBackgroundResId(): Int = Resources.ID_NULL

    open fun getBackgroundDrawable(): Drawable? = null

    @FloatRange(from = 0.0, to = 1.0)
    open fun getDimAmount(): Float? = null

    open fun setDimAmount(
        @FloatRange(from = 0.0, to = 1.0) amount: Float
    ) {
        // With no window attached the call does nothing.
        window?.setDimAmount(amount)
    }

    abstract fun onContentReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A background resource takes priority. With Resources.ID_NULL the drawable hook is used,
        // and if that is also null the window is made transparent.
        when (val backgroundResId = getBackgroundResId()) {
            Resources.ID_NULL -> {
                val backgroundDrawable = getBackgroundDrawable()
                if (backgroundDrawable != null) {
                    window?.setBackgroundDrawable(backgroundDrawable)
                } else {
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }

            else -> {
                window?.setBackgroundDrawableResource(backgroundResId)
            }
        }

        // A null dim amount leaves the window's current dim amount untouched.
        getDimAmount()?.let { value ->
            window?.setDimAmount(value)
        }

        val params = getContentLayoutParams()
        if (params == null) {
            setContentView(binding.root)
        } else {
            setContentView(binding.root, params)
        }

        // The flag is set before onContentReady, so isContentSet already returns true inside it.
        contentSet = true

        onContentReady()
    }



    fun isContentSet(): Boolean {
        return contentSet
    }


}
