package com.ralbenex.commont.base.mvp

import mvp.MvpPresenter
import mvp.MvpView
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment

abstract class BaseMVPFragment<DB : ViewDataBinding, V : MvpView, P : MvpPresenter<V>> : BaseViewDataBindingFragment<DB>() {


    var presenter: P? = null

    abstract fun createPresenter(): P?
    abstract fun getMvpView(): V?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        // Attaching needs both a presenter and a view, and happens once per onCreate.
        presenter?.let {
            getMvpView()?.let { mvpView ->
                it.attachView(mvpView)

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, with no re-attach until the next onCreate.
        presenter?.detachView()
    }
}
