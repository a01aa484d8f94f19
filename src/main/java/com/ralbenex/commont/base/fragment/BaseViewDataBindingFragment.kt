/*
 * Inflates a data-binding layout chosen by the subclass as the fragment's content, exposes the
 * binding, and uses its root as the view. It unbinds the binding when BaseFragment reports that
 * the content is destroyed.
 */
package com.ralbenex.commont.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseViewDataBindingFragment<DB : ViewDataBinding> : BaseFragment<DB>() {


    @LayoutRes
    abstract fun getLayoutRes(): Int


    override fun createContent(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DB? {
        val resId = getLayoutRes()
        // A layout id of 0 means the fragment has no bound layout
        return if (resId != 0) {
            DataBindingUtil.inflate(inflater, resId, container, false)
        } else {
            null
        }
    }

    /**
     * Throws a NullPointerException naming the class when no binding exists, for example when
     * getLayoutRes returns 0; getBindingOrNull returns null instead.
     */
    fun getBinding(): DB {
        return getContentOrNull()
            ?: throw NullPointerException(this.javaClass.canonicalName + " not bind view!")
    }


    fun getBindingOrNull(): DB? = getContentOrNull()

    override fun DB.getContentView(): View? {
        return this.root
    }
    override fun DB.onContentDestroyed() {
        unbind()
    }

}
