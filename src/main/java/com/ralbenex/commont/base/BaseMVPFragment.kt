/*
 * Keeps one presenter for the fragment's whole life while its MVP view is attached and detached
 * around each fragment view. onCreate creates the presenter and attaches a view, onDestroyView
 * detaches it and raises a flag, and onViewCreated attaches a fresh createView() result only after
 * such a detach.
 */
package com.ralbenex.commont.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import mvp.MvpPresenter
import mvp.MvpView

abstract class BaseMVPFragment<DB : ViewDataBinding, V : MvpView, P : MvpPresenter<V>> : BaseFragment<DB>() {

    var presenter: P? = null

    private var viewDetached = false

    abstract fun createPresenter(): P?
    abstract fun createView(): V?
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = createPresenter()
        presenter?.let { presenter ->
            createView()?.let { view ->
                presenter.attachView(view)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first attach already happened in onCreate, so this check keeps the first view
        // creation from attaching a second time.
        if (viewDetached) {
            viewDetached = false
            presenter?.let { presenter ->
                createView()?.let { mvpView ->
                    presenter.attachView(mvpView)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.detachView()
        viewDetached = true
    }

}
