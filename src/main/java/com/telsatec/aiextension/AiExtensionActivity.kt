package com.telsatec.aiextension

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralbenex.commont.base.activity.BaseComposeActivity
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AiExtensionActivityAction
import unnamed.AiExtensionScreen
import unnamed.RetouchSuspendTask
import unnamed.DisposableAction
import unnamed.LifecycleActionObserver
import unnamed.LogUtils
import unnamed.NoOpAction
import unnamed.ObserverRemover
import unnamed.ViewModelAction
import unnamed.gtl

class AiExtensionActivity : BaseComposeActivity() {

    lateinit var aiExtensionViewModel: AiExtensionViewModel

    override fun getPageTitle(): String = "Ai扩展"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store: ViewModelStore = viewModelStore
        val factory: ViewModelProvider.Factory = defaultViewModelProviderFactory
        val extras: CreationExtras = defaultViewModelCreationExtras
        val provider = ViewModelProvider(store, factory, extras)
        val viewModelClass: KClass<AiExtensionViewModel> = AiExtensionViewModel::class
        val qualifiedName = viewModelClass.qualifiedName
        // A local or anonymous class has no qualified name, which leads to the failure at the end
        // of the method.
        if (qualifiedName != null) {
            // Uses the same key format as the default provider, so it gets the same view model
            // instance for this store.
            aiExtensionViewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                viewModelClass
            ) as AiExtensionViewModel
            onBackPressedDispatcher.addCallback(this, onBackPressed = AiExtensionActivityAction(this, 0.toByte()))
            val viewModel = aiExtensionViewModel
            // release the binding left from a previous owner before binding to this one
            viewModel.lifecycleDisposer?.invoke()
            val action = ViewModelAction(viewModel, 2.toByte())
            val disposer: () -> Unit
            // A destroyed owner gets no observer and no owner reference; the stored no-op means a
            // later release does nothing.
            if ((lifecycle as LifecycleRegistry).currentState == Lifecycle.State.DESTROYED) {
                LogUtils.log("LifecycleOwner is destroyed")
                disposer = NoOpAction(18.toByte())
            } else {
                viewModel.lifecycleOwner = this
                val observer = LifecycleActionObserver(action, 0.toByte())
                val remover = ObserverRemover(this, observer, action, 0.toByte())
                val holder = DisposableAction()
                holder.block = remover
                lifecycle.addObserver(observer)
                disposer = holder
            }
            // Kept on the view model so the next owner can release this binding.
            viewModel.lifecycleDisposer = disposer
            return
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    override fun initPage(savedInstanceState: Bundle?) {
        // Without a parcelable under "KEY_RESULT_SINGLE", the other action runs instead.
        val parcelable = IntentCompat.getParcelableExtra(intent, "KEY_RESULT_SINGLE", Parcelable::class.java)
        if (parcelable != null) {
            lifecycle.coroutineScope.launch(block = RetouchSuspendTask(this, parcelable, null, 5.toByte()) as suspend CoroutineScope.() -> Unit)
            return
        }
        gtl.b(AiExtensionActivityAction(this, 1.toByte()), this)
    }

    override fun createView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): ComposeView {
        val view = ComposeView(this)
        // The same view is set as content and returned.
        val content = composableLambdaInstance(-1416379812, true, AiExtensionScreen(this, 0.toByte()))
        view.setContent { content(currentComposer, 0) }
        setContentView(view)
        return view
    }
}
