/*
 * Runs the AI hair screen, whose inflated binding hosts a compose view showing AiHairContent
 * driven by the HairGenerator view model. On init, an image passed in the intent under
 * "KEY_RESULT_SINGLE" is converted to a source, and its uri is handed to the view model while
 * loading shows. Without such an image the picker opens. Back presses while the view model is
 * loading need confirmation before generation stops and the screen finishes.
 */
package com.telsatec.aihair

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.source.ImageSource
import kotlinx.coroutines.launch
import unnamed.ActivityAiHairBinding
import unnamed.AiHairContent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import unnamed.HairGenerator
import unnamed.LoadingDialog
import unnamed.LogUtils
import unnamed.selectImage
import unnamed.Assertions
import unnamed.ImageSourceUtils

class AiHairActivity: BaseActivity<ActivityAiHairBinding>() {

    /**
     * Kept as a Lazy object rather than a delegate so onDestroy can test isInitialized without
     * creating the dialog.
     */
    private val loadingDialog = lazy {
        LoadingDialog(this@AiHairActivity)
    }
    val viewModel: HairGenerator by lazy {
        ViewModelProvider(this@AiHairActivity)[HairGenerator::class.java]
    }

    override fun initPage(savedInstanceState: Bundle?) {
        getContentOrNull()?.composeView?.apply {
            setContent { AiHairContent(viewModel) }
        } ?: run {
            Assertions.fail("${AiHairActivity::class.java.canonicalName} not create content!")
            return
        }
        val source = intent?.let {
            IntentCompat.getParcelableExtra(it, "KEY_RESULT_SINGLE", Parcelable::class.java)
        }?.let { ImageSourceUtils.toImageSourceOrNull(it) }
        val uri = source?.uri
        LogUtils.log("uri", uri, source)
        if(uri != null) {
            showLoading()
            lifecycle.coroutineScope.launch {
                viewModel.setSourceImage(uri)
            }.invokeOnCompletion {
                hideLoading()
            }
        }else{
            //未传入图片时打开选图
            invokePrimaryPicker { result ->
                if(result == null){
                    finish()
                } else {
                    lifecycleScope.launch { selectImage(result) }
                }
            }
        }

    }

    fun onBindingReady(binding: ActivityAiHairBinding) {

    }

    /** The app's image picker; nothing picked gives null. */
    fun showDialog(exportCallback: androidx.arch.core.util.Function<Uri, Unit>) {
        invokePrimaryPicker(exportCallback)
    }

    override fun createView(
        inflater: LayoutInflater, savedInstanceState: Bundle?
    ): ActivityAiHairBinding {
        return ActivityAiHairBinding
            .inflate(inflater)
            .apply { setContentView(root) }
    }

    override fun disposeView(view: ActivityAiHairBinding) {
        view.composeView.disposeComposition()
    }

    override fun getPageTitle(): String = "Ai换发"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner, the callback replaces default back handling;
        // each branch must call finish itself.
        onBackPressedDispatcher.addCallback(this@AiHairActivity){
            if (viewModel.loadingState.value) {
                // Finishing happens only inside the confirmation callback, so the screen stays
                // open unless generatingConfirm invokes it.
                viewModel.generatingConfirm {
                    viewModel.stopGenerate()
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        if (loadingDialog.isInitialized()) {
            loadingDialog.value.apply {
                if (isShowing) dismiss()
            }
        }
        super.onDestroy()
    }

}
