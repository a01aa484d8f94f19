/*
 * Hosts the AI extension screen. onCreate fetches AiExtensionViewModel under the default key,
 * registers a back handler and binds the view model's lifecycleOwner to this activity. initPage
 * either launches a task with a parcelable from the intent or opens the primary picker. createView
 * reads the lateinit aiExtensionViewModel, so it must run only after onCreate has assigned it.
 */
package com.telsatec.aiextension

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralbenex.commont.base.activity.BaseComposeActivity
import com.telsatec.aiextension.utils.AiExtensionUtils
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import unnamed.AiExtensionActivityAction
import com.telsatec.aiextension.ui.AiExtension
import unnamed.AiExtensionSelectTask

class AiExtensionActivity : BaseComposeActivity() {

    lateinit var aiExtensionViewModel: AiExtensionViewModel

    override fun getPageTitle(): String = "Ai扩展"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store: ViewModelStore = viewModelStore
        val factory: ViewModelProvider.Factory = defaultViewModelProviderFactory
        val extras: CreationExtras = defaultViewModelCreationExtras
        // The provider is built on the activity's own ViewModelStore, so the same view model
        // instance is returned across configuration changes.
        val provider = ViewModelProvider(store, factory, extras)
        val viewModelClass: KClass<AiExtensionViewModel> = AiExtensionViewModel::class
        val qualifiedName = viewModelClass.qualifiedName
        // qualifiedName is null for local and anonymous classes, and that case reaches the throw
        // below. The key follows the default-key format that ViewModelProvider itself uses.
        if (qualifiedName != null) {
            aiExtensionViewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                viewModelClass
            ) as AiExtensionViewModel
            // Back presses go to AiExtensionActivityAction with selector 0, while the picker
            // callback below uses selector 1.
            onBackPressedDispatcher.addCallback(this, onBackPressed = AiExtensionActivityAction(this, 0.toByte()))
            val viewModel = aiExtensionViewModel
            // release the binding left from a previous owner before binding to this one
            viewModel.lifecycleDisposer?.invoke()
            // A destroyed owner gets no owner reference; the stored no-op means a later release does
            // nothing. Kept on the view model so the next owner can release this binding.
            viewModel.lifecycleDisposer = with(AiExtensionUtils) {
                installFor({ viewModel.lifecycleOwner = this@AiExtensionActivity }, { viewModel.lifecycleOwner = null })
            }
            return
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    override fun initPage(savedInstanceState: Bundle?) {
        // Without a parcelable under "KEY_RESULT_SINGLE", the picture picker opens instead.
        val parcelable = IntentCompat.getParcelableExtra(intent, "KEY_RESULT_SINGLE", Parcelable::class.java)
        if (parcelable != null) {
            // The task runs in the lifecycle's coroutine scope, so it is cancelled when the
            // activity is destroyed.
            lifecycle.coroutineScope.launch(block = AiExtensionSelectTask(this, parcelable))
            return
        }
        invokePrimaryPicker(AiExtensionActivityAction(this, 1.toByte()))
    }

    override fun createView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): ComposeView {
        val view = ComposeView(this)
        view.setContent { AiExtension(model = aiExtensionViewModel) }
        // The view is set as the content here and is also returned to the caller.
        setContentView(view)
        return view
    }
}
