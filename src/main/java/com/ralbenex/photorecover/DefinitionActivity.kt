/*
 * Hosts a Compose screen that runs an image enhancement flow in one of two modes read from the
 * intent extra, with state and work held in a view model. On first setup, initPage seeds the view
 * model with the mode, a derived source id and a stored tip flag. It then loads the image passed
 * in the intent or falls back to a shared image request handler, and any failure finishes the
 * activity. Back presses and the content's exit callback both go through onExit, which asks for
 * confirmation when scale results exist.
 */
package com.ralbenex.photorecover

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.IntentCompat
import androidx.lifecycle.coroutineScope
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.activity.BaseComposeActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from
import com.ralbenex.commont.source.uri
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import unnamed.ConfirmDialog
import unnamed.DefinitionContent
import unnamed.DefinitionViewModel
import unnamed.MMKVHolder
import unnamed.ProcessingResultManager

class DefinitionActivity : BaseComposeActivity() {

    /**
     * viewModels() keeps this instance across configuration changes, so the initialized flag below
     * limits setup to the first creation.
     */
    val viewModel: DefinitionViewModel by viewModels()
    /**
     * Used only to pick the page title, and set from the intent in onCreate.
     */
    private var mode = DEFAULT_MODE

    override fun initPage(savedInstanceState: Bundle?) {
        val definitionMode = viewModel.definitionMode
        if (!viewModel.initialized) {
            val extraMode = intent.getIntExtra("extra_definition_mode", DEFAULT_MODE)
            definitionMode.intValue = extraMode
            viewModel.sizeIndex.intValue = extraMode
            viewModel.initialized = true
            viewModel.activityRef = WeakReference(this)
            viewModel.launchTask { viewModel.loadData() }
            // Mode 0 gives option 1, and any other mode, such as 1, gives option 0.
            val option = if (definitionMode.intValue == 0) 1 else 0
            viewModel.sourceId = option
            // 按当前选项读取开关状态
            val tipVisible = MMKVHolder.mmkv.getBoolean("DefinitionViewModel$option", true)
            // A missing key counts as visible, because the read defaults to true.
            viewModel.settingsState.value = tipVisible
            // The extra is read as a generic Parcelable and converted to an ImageSource, so uri is
            // null when the extra is absent or has no uri.
            val parcelable = intent?.let {
                IntentCompat.getParcelableExtra(it, "extra_image_uri", Parcelable::class.java)
            }
            val source = parcelable?.let { ImageSource.from(it) }
            val uri = source?.uri
            if (uri != null) {
                // Success and failure both end in finish(), and the return skips the fallback
                // request handler.
                viewModel.loadImage(this, uri, { finish() }, { finish() })
                return
            }
            // When no handler is set, no image is requested at all.
            BaseActivity.imageRequestHandler?.invoke(this) { finish() }
        }
    }

    override fun createView(inflater: LayoutInflater, savedInstanceState: Bundle?): ComposeView? {
        // Content is set through setContent, so createView returns null instead of a view.
        setContent {
            DefinitionContent(viewModel, ::onExit)
        }
        return null
    }

    override fun getPageTitle(): String {
        // Only mode 0 gets the first title, and every other mode gets the clarity repair title.
        return if (mode == 0) {
            "无损放大"
        } else {
            "清晰度修复"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go through onExit, so existing results prompt for confirmation.
        onBackPressedDispatcher.addCallback(this) {
            onExit()
        }
        mode = intent.getIntExtra("extra_definition_mode", DEFAULT_MODE)
        // The clear runs in the lifecycle scope and is cancelled if the activity is destroyed
        // first.
        lifecycle.coroutineScope.launch {
            ProcessingResultManager.clearAll()
        }
    }

    /**
     * 退出或返回
     */
    fun onExit() {
        // A non-empty scale map means processed results would be lost on exit.
        if (viewModel.getScaleMap().isNotEmpty()) {
            ConfirmDialog(this, 0).apply {
                onConfirm = {
                    finish()
                }
                show()
            }
        } else {
            finish()
        }
    }

    companion object {
        private const val DEFAULT_MODE = 0
    }
}
