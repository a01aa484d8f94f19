package com.ralbenex.newphotofix

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding
import com.ralbenex.newphotofix.util.UndoRedoParcelableData
import com.ralbenex.newphotofix.util.stack.TransitionListParcelable
import com.ralbenex.routing.RemoteRouting
import com.tencent.mmkv.MMKV
import unnamed.BundleUtils
import unnamed.CallSessions
import unnamed.FunctionType
import unnamed.FunctionTypeProvider
import unnamed.GoHdProcessor
import unnamed.ImageFixFragment
import unnamed.ImageFixFragmentFactory
import unnamed.ImageSourceUtils
import unnamed.IntentUtils
import unnamed.LogUtils
import unnamed.PermissionRequester
import unnamed.RemoteCallUtils
import unnamed.SessionParams
import unnamed.SessionStore
import unnamed.UnlockManager

/**
 * new image-fix container.
 */
class ImageFixActivity : ContainerActivity(), FunctionTypeProvider {

    //当前activity内显示的的fragment
    private var imageSource: ImageSource? = null
    private var fragment: ImageFixFragment? = null

    // This tag is used to save the restoration status.
    private var freshStart: Boolean = true

    /**
     * A routed launch carrying ImageParcelableParameter sets freshStart false. Otherwise the image
     * comes from the IMAGE_SOURCE extra or waits for a permission result.
     */
    override fun initFromIntent(bundle: Bundle) {
        // Also cleared in onDestroy, so operations never carry over between screens.
        GoHdProcessor.operations.clear()

        //1. get ImageParcelableParameter in Extra
        val extras = intent?.extras
        val remote = if (intent != null && extras != null) {
            BundleUtils.getParcelable(
                extras,
                "cc_extra_remote_cc",
                RemoteRouting::class.java
            )
        } else {
            null
        }
        val remoteParams = remote?.params
        val parcelable = if (remote != null && remoteParams != null) {
            if (remoteParams.containsKey("ImageParcelableParameter")) remoteParams["ImageParcelableParameter"] else null
        } else {
            null
        }
        imageSource = parcelable?.let { ImageSourceUtils.toImageSource(it) }

        //如果不存在则需要在用户授权后才初始化
        if (imageSource == null) {
            // Keeps isRestoreEnabled true for this launch.
            freshStart = true

            UnlockManager.instance.getUnlockData().reset()

            // 1. 本地选图启动
            val fromLocalIntent = intent
            val parcelableSource = fromLocalIntent?.let {
                IntentUtils.getParcelableExtra(it, "IMAGE_SOURCE", Parcelable::class.java)
            }
            val imageSource = parcelableSource?.let { ImageSourceUtils.toImageSource(it) }
            if (imageSource != null) {
                this.imageSource = imageSource
                val functionType = intent.getIntExtra("FUNCTION_TYPE", -1)
                // -1 means the extra is absent and becomes null.
                val functionTypes = intent.getIntExtra("CHILD_FUNCTION_TYPE", -1).takeIf { it != -1 }
                val materialList = IntentUtils.getParcelableExtra(intent, "Search_Material", Parcelable::class.java)
                // The second argument is false here and true on the routed path.
                this.fragment = ImageFixFragmentFactory.newInstance(imageSource, false, functionType, functionTypes, materialList)

                attachFragment(this.fragment!!)
                return
            } else {
                // No fragment is attached yet. Setup continues from the permission result.
                PermissionRequester.request(this::onPermissionsResult, this)
                return
            }
        }

        reset()

        freshStart = false

        // Restore runs only when "restoreTwo" is exactly Boolean true. Any other value, including
        // the string "true", starts normally.
        val restore = intent?.extras?.let { BundleUtils.getParcelable(it, "cc_extra_remote_cc", RemoteRouting::class.java) }?.params?.get("restoreTwo") == true

        if (restore) {
            if (!restoreDraft()) {
                finish()
            } else {
                showLoading()
            }
        } else {
            val imageSource = this.imageSource
            val functionType = intent.getIntExtra("FUNCTION_TYPE",-1)

            val functionTypes = intent.getIntExtra("CHILD_FUNCTION_TYPE",-1).takeIf { it != -1 }

            if (imageSource != null) {
                val materialList = IntentUtils.getParcelableExtra(intent, "Search_Material", Parcelable::class.java)
                this.fragment = ImageFixFragmentFactory.newInstance(imageSource, true, functionType, functionTypes, materialList)
                attachFragment(this.fragment!!)
            } else {
                finish()
            }

            showLoading()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun clearRestoreFlag() {
        super.clearRestoreFlag()
        // Removes only restoreOrigin from the default store but clears the whole "if_cache" store.
        SessionStore.of("")
            .remove("restoreOrigin")
        SessionStore.of("if_cache").clear()
    }

    override fun isBodyBeautifyPage(): Boolean {
        return true
    }

    override fun isRestoreEnabled(): Boolean {
        return freshStart
    }

    override val targetClass: Class<*>?
        get() = ImageFixActivity::class.java

    override val functionType: FunctionType
        get() = FunctionType.FixImage

    override fun getPageTitle(): String {
        return "修图"
    }

    override fun reportStop() {
        fragment?.let { fragment ->
            fragment.getEditHistory()?.let { history ->
                val stackState = history.stackState
                val data = UndoRedoParcelableData()
                // Stacks are copied into new lists, so later edits do not change the saved
                // snapshot.
                data.setUndoStack(TransitionListParcelable(ArrayList(stackState.undoStack)))

                data.setRedoStack(TransitionListParcelable(ArrayList(stackState.redoStack)))

                data.setCurrentKey(stackState.resultText)

                // With empty history, stale stack data is removed and the original image uri is
                // saved instead. The two keys never both come from one stop.
                if (data.isNotEmpty()) {
                    SessionStore.of("")
                        .put(fragment.getRestoreKey(), data)
                    SessionStore.of("")
                        .remove("restoreOrigin")
                    LogUtils.e("exp", "saved data")
                } else {
                    LogUtils.e("exp", "saved data restoreOriginTag！！！")
                    val args = fragment.arguments
                    if (args != null) {
                        BundleUtils.getParcelable(args, "IMAGE_SOURCE", ImageSource::class.java)?.let {
                            LogUtils.e("exp", "saved data ahahahahahaha！！！")
                            SessionStore.of("")
                                .remove(fragment.getRestoreKey())

                            SessionStore.of("")
                                .put("restoreOrigin", it.uri)
                        }
                    }
                }

                // This flag records only that history existed, even when nothing was saved.
                MMKV.defaultMMKV().putBoolean(fragment.getRestoreKey(), true)
            } ?: run {
                MMKV.defaultMMKV().putBoolean(fragment.getRestoreKey(), false)
            }
        }
        super.reportStop()
    }

    fun restoreDraft(): Boolean {
        return try {
            val restore = intent.getBooleanExtra("restore", false)
            val oldrestore = intent?.extras?.let { BundleUtils.getParcelable(it, "cc_extra_remote_cc", RemoteRouting::class.java) }?.params?.get("restoreTwo") == true

            LogUtils.e("恢复草稿", restore, oldrestore)
            // Neither the intent "restore" flag nor "restoreTwo" is set, so stale restore data is
            // dropped.
            if (!restore && !oldrestore) {
                clearRestoreFlag()
                return false
            }
            LogUtils.e("恢复草稿")

            // A draft counts as present if either stack data or an original uri is stored.
            if (SessionStore.of("").get(reportStopKey(), UndoRedoParcelableData.CREATOR) != null
                ||
                SessionStore.of("")
                    .get(
                        "restoreOrigin",
                        Uri.CREATOR
                    ) != null
            ) {
                LogUtils.e("恢复草稿", true)
                fragment =
                    ImageFixFragment().apply {
                        // freshStart is read now. When called from initFromIntent it is already
                        // false.
                        val fromOtherComponent = !freshStart
                        val bundle = Bundle()
                        bundle.putBoolean("isFromOtherComponent", fromOtherComponent)
                        bundle.putBoolean("restore", true)
                        arguments = bundle
                    }
                attachFragment(fragment!!)
                true
            } else {
                LogUtils.e("恢复草稿", false)
                clearRestoreFlag()
                false
            }
        } catch (e: Exception) {
            // Any failure clears restore data, so a broken draft is not retried on the next
            // launch.
            clearRestoreFlag()
            false
        }
    }



    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        super.dispatchTouchEvent(e)
        if(e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL){
            // Loading state is reset only while the fragment is attached, so content is not read
            // from a detached fragment.
            if(fragment?.isAdded == true) {
                val photoFixView = (fragment?.content as FragmentNewImageFixBinding?)?.photoFixView
                val controller = photoFixView?.currentController
                controller?.setLoadingState(false)
            }
        }
        return false
    }

    private var sessionKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here. onDestroy closes the session with code -8 and flag false only when a key
        // exists.
        sessionKey = RemoteCallUtils.getCallIdExtra(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        GoHdProcessor.operations.clear()

        // A static field is cleared so the next screen instance does not pick up this one's state.
        ImageFixFragment.savedState = null

        val sessionKey = sessionKey ?: return

        val params = SessionParams()
        params.code = -8
        params.flag = false
        params.extra = null

        CallSessions.close(sessionKey, params)
    }
}
