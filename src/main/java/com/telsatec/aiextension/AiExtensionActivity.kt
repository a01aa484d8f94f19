package com.telsatec.aiextension

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import com.ralbenex.commont.base.activity.BaseComposeActivity
import unnamed.AiExtensionActivityAction
import unnamed.AiExtensionScreen
import unnamed.AiExtensionViewModel
import unnamed.CoroutineBlock
import unnamed.DisposableAction
import unnamed.LifecycleActionObserver
import unnamed.NoOpAction
import unnamed.ObserverRemover
import unnamed.ViewModelAction
import unnamed.bp8
import unnamed.c29
import unnamed.cli
import unnamed.cpl
import unnamed.d6j
import unnamed.dog
import unnamed.dtc
import unnamed.dx2
import unnamed.f58
import unnamed.gog
import unnamed.gtl
import unnamed.h1g
import unnamed.if6
import unnamed.iuh
import unnamed.l8l
import unnamed.oi1
import unnamed.vp8
import unnamed.yg3

class AiExtensionActivity : BaseComposeActivity() {

    lateinit var aiExtensionViewModel: AiExtensionViewModel

    override fun pageName(): String = "Ai扩展"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store: gog = viewModelStore
        val factory: dog = iuh.c(this)
        val extras: yg3 = iuh.b(this)
        val provider = h1g(store, factory, extras)
        val viewModelClass: f58 = dtc.a.b(AiExtensionViewModel::class.java)
        val qualifiedName = viewModelClass.p()
        // A local or anonymous class has no qualified name, which leads to the failure at the end
        // of the method.
        if (qualifiedName != null) {
            // Uses the same key format as the default provider, so it gets the same view model
            // instance for this store.
            aiExtensionViewModel = provider.f(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                viewModelClass
            ) as AiExtensionViewModel
            cpl.d(onBackPressedDispatcher, this, AiExtensionActivityAction(this, 0.toByte()), 2)
            val viewModel = aiExtensionViewModel
            // release the binding left from a previous owner before binding to this one
            viewModel.lifecycleDisposer?.invoke()
            val action = ViewModelAction(viewModel, 2.toByte())
            val disposer: if6
            // A destroyed owner gets no observer and no owner reference; the stored no-op means a
            // later release does nothing.
            if ((lifecycle as vp8).i == bp8.DESTROYED) {
                c29.c("LifecycleOwner is destroyed")
                disposer = NoOpAction(18.toByte())
            } else {
                viewModel.lifecycleOwner = this
                val observer = LifecycleActionObserver(action, 0.toByte())
                val remover = ObserverRemover(this, observer, action, 0.toByte())
                val holder = DisposableAction()
                holder.block = remover
                lifecycle.a(observer)
                disposer = holder
            }
            // Kept on the view model so the next owner can release this binding.
            viewModel.lifecycleDisposer = disposer
            return
        }
        oi1.l("Local and anonymous classes can not be ViewModels")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a parcelable under "KEY_RESULT_SINGLE", the other action runs instead.
        val parcelable = d6j.c(intent, "KEY_RESULT_SINGLE", Parcelable::class.java) as Parcelable?
        if (parcelable != null) {
            cli.f(l8l.c(lifecycle), null, null, CoroutineBlock(this, parcelable, null, 5.toByte()), 3)
            return
        }
        gtl.b(AiExtensionActivityAction(this, 1.toByte()), this)
    }

    override fun createContentView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?
    ): Any {
        val view = ComposeView(this)
        // The same view is set as content and returned.
        view.setContent(dx2(-1416379812, AiExtensionScreen(this, 0.toByte()), true))
        setContentView(view)
        return view
    }
}
