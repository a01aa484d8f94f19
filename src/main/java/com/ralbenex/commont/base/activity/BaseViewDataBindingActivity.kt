/*
 * Activity base that inflates its layout through data binding and holds the binding as its view.
 * createView uses the subclass's layout id, getBinding hands back the held binding, and
 * disposeView unbinds it.
 */
package com.ralbenex.commont.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import unnamed.Assertions

abstract class BaseViewDataBindingActivity<DB: ViewDataBinding> : BaseActivity<DB>(){
    abstract fun getLayoutId():Int

    fun getBinding():DB? {
        val binding = view
        if (binding != null) {
            return binding
        }
        // When no binding is held, for example after getLayoutId returned 0, this reports through
        // Assertions.fail and falls back to null.
        Assertions.fail("${javaClass.canonicalName} not bind view!")
        return null
    }

    override fun createView(inflater: LayoutInflater, savedInstanceState: Bundle?): DB? {
        val layoutId = getLayoutId()
        // A layout id of 0 means no content view is set and null is returned.
        return if (layoutId != 0) {
            DataBindingUtil.setContentView(this,layoutId)
        } else null
    }

    final override fun disposeView(binding: DB) {
        binding.unbind()
    }

}
