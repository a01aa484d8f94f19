/*
 * Hosts the image-fix fragment and picks how to start it: from an image source in the remote
 * routing bundle, from a local pick's IMAGE_SOURCE extra, from the album after a permission grant,
 * or from a saved draft. initPage sets freshStart, which isRestoreEnabled returns and which
 * restoreDraft passes to the fragment. reportStop writes the fragment's undo/redo stacks to the
 * disk cache under the restore key, or the original image uri when they are empty. restoreDraft
 * attaches a restore fragment only when one of those entries exists. onCreate keeps a call id so
 * that onDestroy can report code -8 to UiTasks.
 */
package com.ralbenex.newphotofix

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding
import com.ralbenex.newphotofix.util.UndoRedoParcelableData
import com.ralbenex.newphotofix.util.stack.TransitionListParcelable
import com.ralbenex.routing.RemoteRouting
import com.tencent.mmkv.MMKV
import unnamed.DiskCache
import unnamed.FeaturePage
import unnamed.GoHdProcessor
import unnamed.ImageFixFragment
import unnamed.ImageFixFragmentFactory
import unnamed.ImageSourceUtils
import unnamed.LogUtils
import unnamed.PaywallFeature
import unnamed.PermissionRequester
import unnamed.RemoteCallUtils
import unnamed.TaskState
import unnamed.UiTasks
import unnamed.UnlockManager

/**
 * new image-fix container.
 */
class ImageFixActivity : ContainerActivity(), FeaturePage {

    //当前activity内显示的的fragment
    var imageSource: ImageSource? = null
    /**
     * The attached fragment, null until a start path creates it; reportStop reads its edit history
     * and dispatchTouchEvent reads its view.
     */
    private var fragment: ImageFixFragment? = null

    // This tag is used to save the restoration status.
    private var freshStart: Boolean = true

    /**
     * A non-null remote image source sets freshStart to false and either restores a draft or opens
     * the fragment with true as its second argument. A null source sets freshStart to true and
     * opens a local pick or asks for permission. Both paths reset the unlock data.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        // Cleared on entry as well as in onDestroy, so each page starts with an empty list.
        GoHdProcessor.operations.clear()

        //1. get ImageParcelableParameter in Extra
        val extras = intent?.extras
        // With no intent or no extras the routing is null, and the local path below runs.
        val remote = if (intent != null && extras != null) {
            BundleCompat.getParcelable(
                extras,
                "cc_extra_remote_cc",
                RemoteRouting::class.java
            )
        } else {
            null
        }
        val remoteParams = remote?.params
        // A missing routing, missing params or missing key all give null, which leaves imageSource
        // null.
        val parcelable = if (remote != null && remoteParams != null) {
            if (remoteParams.containsKey("ImageParcelableParameter")) remoteParams["ImageParcelableParameter"] else null
        } else {
            null
        }
        imageSource = parcelable?.let { ImageSourceUtils.toImageSource(it) }

        //如果不存在则需要在用户授权后才初始化
        if (imageSource == null) {
            // A true freshStart makes isRestoreEnabled return true for local and album starts.
            freshStart = true

            UnlockManager.instance.getUnlockData().reset()

            // 1. 本地选图启动
            val fromLocalIntent = intent
            val parcelableSource = fromLocalIntent?.let {
                IntentCompat.getParcelableExtra(it, "IMAGE_SOURCE", Parcelable::class.java)
            }
            val imageSource = parcelableSource?.let { ImageSourceUtils.toImageSource(it) }
            if (imageSource != null) {
                this.imageSource = imageSource
                val functionType = intent.getIntExtra("FUNCTION_TYPE", -1)
                // -1 marks an absent child type, and takeIf turns it into null before it reaches
                // the factory.
                val functionTypes = intent.getIntExtra("CHILD_FUNCTION_TYPE", -1).takeIf { it != -1 }
                val materialList = IntentCompat.getParcelableExtra(intent, "Search_Material", Parcelable::class.java)
                this.fragment = ImageFixFragmentFactory.newInstance(imageSource, false, functionType, functionTypes, materialList)

                // Returning here keeps the restore and remote code below from running for a local
                // start.
                attachFragment(this.fragment!!)
                return
            } else {
                // The answer arrives in onPermissionsResult, and loadImage attaches the fragment
                // only later.
                PermissionRequester.request(this::onPermissionsResult, this)
                return
            }
        }

        UnlockManager.instance.getUnlockData().reset()

        // A false freshStart makes isRestoreEnabled return false and marks a restored fragment as
        // coming from another component.
        freshStart = false

        // Comparing with == true counts a missing or non-Boolean restoreTwo value as false.
        val restore = intent?.extras?.let { BundleCompat.getParcelable(it, "cc_extra_remote_cc", RemoteRouting::class.java) }?.params?.get("restoreTwo") == true

        if (restore) {
            // A failed restore closes the screen, and loading is shown only once a restore
            // fragment is attached.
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
                val materialList = IntentCompat.getParcelableExtra(intent, "Search_Material", Parcelable::class.java)
                // The remote start passes true here, while the local and album starts pass false.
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

    /**
     * After the base clearing, removes the saved original uri and empties the if_cache store. The
     * undo/redo entry under the restore key stays.
     */
    override fun clearRestoreState() {
        super.clearRestoreState()
        DiskCache.of("")
            .remove("restoreOrigin")
        DiskCache.of("if_cache").clear()
    }

    override fun shouldRestore(): Boolean {
        return true
    }

    /**
     * This is true for local and album starts, and also before initPage runs, because of the
     * default.
     */
    override fun isRestoreEnabled(): Boolean {
        return freshStart
    }

    override fun getTargetClass(): Class<*>? = ImageFixActivity::class.java

    override fun feature(): PaywallFeature = PaywallFeature.FixImage

    override fun getPageTitle(): String {
        return "修图"
    }

    /**
     * Nothing is written while there is no fragment. A fragment without edit history only sets the
     * MMKV flag to false.
     */
    override fun reportStop() {
        fragment?.let { fragment ->
            fragment.editHistory?.let { history ->
                val stackState = history.getStackState()
                val data = UndoRedoParcelableData()
                // The entries are copied into new lists, which are wrapped as parcelable stacks.
                data.setUndoStack(TransitionListParcelable(ArrayList<Any>(stackState.undoEntries)))

                data.setRedoStack(TransitionListParcelable(ArrayList<Any>(stackState.redoEntries)))

                data.setCurrentKey(stackState.savedState)

                // Saved stacks remove any saved original uri, and in the other branch the uri
                // removes the stacks, so at most one restore entry is left.
                if (data.isNotEmpty()) {
                    DiskCache.of("")
                        .putParcelable(getRestoreKey(), data)
                    DiskCache.of("")
                        .remove("restoreOrigin")
                    LogUtils.e("exp", "saved data")
                } else {
                    LogUtils.e("exp", "saved data restoreOriginTag！！！")
                    // Without arguments or IMAGE_SOURCE, neither disk entry changes.
                    val args = fragment.arguments
                    if (args != null) {
                        BundleCompat.getParcelable(args, "IMAGE_SOURCE", ImageSource::class.java)?.let {
                            LogUtils.e("exp", "saved data ahahahahahaha！！！")
                            DiskCache.of("")
                                .remove(getRestoreKey())

                            // A source with no uri leaves the stacks entry removed and stores
                            // nothing new.
                            it.uri?.let { uri ->
                                DiskCache.of("").putParcelable("restoreOrigin", uri)
                            }
                        }
                    }
                }

                // Under the same restore key, this records that an edit history existed at stop,
                // even if it was empty.
                MMKV.defaultMMKV().putBoolean(getRestoreKey(), true)
            } ?: run {
                MMKV.defaultMMKV().putBoolean(getRestoreKey(), false)
            }
        }
        // The base stop runs after the draft is saved.
        super.reportStop()
    }

    /**
     * Without the image permission there is nothing to fix, so the screen closes; with it the
     * album picks the photo.
     */
    fun onPermissionsResult(isPermission: Boolean) {
        if (isPermission) {
            invokePrimaryPicker { uri -> loadImage(uri) }
        } else {
            finish()
        }
    }

    /** The picked photo opens in the fix fragment as a local pick does; no photo closes the screen. */
    fun loadImage(uri: Uri?) {
        if (uri == null) {
            finish()
            return
        }
        val imageSource = ImageSource.from(uri)
        this.imageSource = imageSource
        val functionType = intent.getIntExtra("FUNCTION_TYPE", -1)
        val functionTypes = intent.getIntExtra("CHILD_FUNCTION_TYPE", -1).takeIf { it != -1 }
        // An album pick passes no search material, unlike the local start.
        fragment = ImageFixFragmentFactory.newInstance(imageSource, false, functionType, functionTypes, null)
        attachFragment(fragment!!)
    }

    /**
     * Needs the restore extra or the restoreTwo param, then either cache entry written by
     * reportStop. The fragment gets only flags in its arguments, not an image source.
     */
    fun restoreDraft(): Boolean {
        return try {
            val restore = intent.getBooleanExtra("restore", false)
            val oldrestore = intent?.extras?.let { BundleCompat.getParcelable(it, "cc_extra_remote_cc", RemoteRouting::class.java) }?.params?.get("restoreTwo") == true

            LogUtils.e("恢复草稿", restore, oldrestore)
            // With neither flag set, the saved state is cleared and false is returned.
            if (!restore && !oldrestore) {
                clearRestoreState()
                return false
            }
            LogUtils.e("恢复草稿")

            // Either the undo/redo stacks or the original uri is enough to restore.
            if (DiskCache.of("").getParcelable(getRestoreKey(), UndoRedoParcelableData.CREATOR) != null
                ||
                DiskCache.of("")
                    .getParcelable(
                        "restoreOrigin",
                        Uri.CREATOR
                    ) != null
            ) {
                LogUtils.e("恢复草稿", true)
                fragment =
                    ImageFixFragment().apply {
                        // This is true when initPage came through the remote routing path.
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
                clearRestoreState()
                false
            }
        } catch (e: Exception) {
            // Any exception clears the saved state and returns false, and initPage then finishes
            // the screen.
            clearRestoreState()
            false
        }
    }



    /**
     * Super dispatches first. Then every finger lift or cancel turns off loading on the current
     * controller, but only while the fragment is added.
     */
    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        val handled = super.dispatchTouchEvent(e)
        if(e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL){
            if(fragment?.isAdded == true) {
                val photoFixView = (fragment?.content as FragmentNewImageFixBinding?)?.photoFixView
                val controller = photoFixView?.currentController
                controller?.setLoadingState(false)
            }
        }
        // Super's result is returned unchanged, so the reset does not affect how the event is
        // handled.
        return handled
    }

    private var sessionKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null call id means there is no caller for onDestroy to report to.
        sessionKey = RemoteCallUtils.getCallIdExtra(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the operations and the fragment's static saved state before the report.
        GoHdProcessor.operations.clear()

        ImageFixFragment.savedState = null

        // Without a call id nothing is reported.
        val sessionKey = sessionKey ?: return

        // The caller receives code -8, not consumed and with no payload.
        val params = TaskState()
        params.code = -8
        params.consumed = false
        params.payload = null

        UiTasks.update(sessionKey, params)
    }
}
