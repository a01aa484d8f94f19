package com.ralbenex.commont.base.mvp

import mvp.MvpPresenter
import mvp.MvpView
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment

abstract class BaseMVPFragment<DB : ViewDataBinding, V : MvpView, P : MvpPresenter<V>> : BaseViewDataBindingFragment<DB>() {


    var presenter: P? = null

    private var viewDetached = false

    abstract fun createPresenter(): P?
    abstract fun getMvpView(): V?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        // Attaching needs both a presenter and a view; a recreated view is attached again in onViewCreated.
        presenter?.let {
            getMvpView()?.let { mvpView ->
                it.attachView(mvpView)

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewDetached) {
            viewDetached = false
            presenter?.let { p -> getMvpView()?.let { p.attachView(it) } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown; the next onViewCreated attaches again.
        presenter?.detachView()
        viewDetached = true
    }
}
