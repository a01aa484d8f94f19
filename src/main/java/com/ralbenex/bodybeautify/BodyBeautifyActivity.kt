/*
 * Hosts the editing screen and keeps it resumable. onCreate settles which tab to open. initPage
 * either rebuilds the editor from a task cached by reportStop or starts fresh from a passed image.
 * showFragment packs the arguments and attaches the fragment. reportStop saves the fragment's task
 * to DiskCache and the tab choice to MMKV under the restore key, and clearRestoreState removes
 * that tab entry again.
 */
package com.ralbenex.bodybeautify

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.coroutineScope
import com.ralbenex.bodybeautify.stack.OperateExtraData
import com.ralbenex.bodybeautify.stack.OperateParcelableTask
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.toImageSource
import com.ralbenex.routing.RemoteRouting
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BodyBeautifyFragment7
import unnamed.BodyBeautifyOperateStack
import unnamed.DiskCache
import unnamed.FeatureFlags2
import unnamed.ImageSourceUtils
import unnamed.LogUtils
import unnamed.PageDescriptor
import unnamed.PageType
import unnamed.RemoteCallUtils
import unnamed.UnlockManager
import unnamed.getParcelableCompat
import unnamed.getParcelableExtraCompat

class BodyBeautifyActivity : ContainerActivity(), PageDescriptor {
    private var fragment: BodyBeautifyFragment7? = null
    /**
     * Only DEFAULT_ORDER (0) and 1 are kept. onCreate and the restore path both turn any other
     * value into DEFAULT_ORDER, and getPageTitle picks its title from it.
     */
    private var functionOrder: Int = DEFAULT_ORDER//设置进入页面的默认选项卡

    /**
     * Starts true and is set in initPage, where it is true only when RemoteCallUtils returns no
     * call id. isRestoreEnabled returns it, and reportStop uses it to pick which marker to remove.
     */
    private var freshStart = true//当前是不是恢复场景

    override fun shouldRestore(): Boolean {
        return true
    }

    override fun getTargetClass(): Class<*> {
        return BodyBeautifyActivity::class.java
    }

    override fun getPageType(): PageType {
        return PageType.PortraitBeauty
    }

    override fun getPageTitle(): String {
        return if (functionOrder == 1) {
            "身材精修"
        } else {
            "人像美容"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, an extra of 5 becomes 0. The settled value is then written back to the
        // intent, so later reads of FUNCTION_ORDER see the clamped value.
        functionOrder = intent?.getIntExtra("FUNCTION_ORDER", DEFAULT_ORDER) ?: DEFAULT_ORDER//设置进入页面的默认选项卡
        if (functionOrder != DEFAULT_ORDER && functionOrder != 1) {
            functionOrder = DEFAULT_ORDER
        }
        intent?.putExtra("FUNCTION_ORDER", functionOrder)
    }

    override fun onDestroy() {
        super.onDestroy()
        BodyBeautifyOperateStack.instance?.getEngine()
        // Clears the shared operate stack's engine and drops the singleton instance.
        BodyBeautifyOperateStack.instance?.getEngine()?.clear()
        BodyBeautifyOperateStack.instance = null
    }

    override fun reportStop() {
        try {
            Log.d("Body", "saveCalled")

            // Nothing is saved when no fragment is attached. The task goes to DiskCache, and a
            // true flag under the same key in MMKV marks that the cache holds data.
            fragment?.let { fragment ->
                val task = fragment.buildOperateTask()
                val key = getRestoreKey()
                //缓存暂存任务
                DiskCache.of("").putParcelable(key, task)
                //标记当前MMKV文件里面的缓存是可用的
                MMKV.defaultMMKV().putBoolean(key, true)

                // Only tab 1 is recorded; with order 0, null is stored as the extra.
                val extra = if (fragment.functionOrder == 1) {
                    OperateExtraData(
                        linkedMapOf("FUNCTION_ORDER" to fragment.functionOrder)
                    )
                } else {
                    null
                }

                // Stored under getRestoreKey() + "_extra". clearRestoreState removes this same key.
                MMKV.defaultMMKV().encode("${getRestoreKey()}_extra", extra)

                //移除异常退出的暂存标记
                if (isCreated) {
                    // The removed entry's name follows isRestoreEnabled: "Unexpected" on a fresh
                    // start, and "UnexpectedTwo" when the page was opened by a caller.
                    DiskCache.of("").remove(
                        BodyBeautifyActivity::class.java,
                        if (isRestoreEnabled()) "Unexpected" else "UnexpectedTwo"
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so this method does not throw.
            LogUtils.logException(null, e)
            Log.e("Body", "saveDataWhenExitUnexpected error: ${e.message}", e)
        }
    }

    /**
     * 恢复场景控制
     */
    override fun isRestoreEnabled(): Boolean {
        return freshStart
    }

    override fun initPage(savedInstanceState: Bundle?) {
        val callId = RemoteCallUtils.getCallId(this)
        freshStart = callId == null
        if (freshStart) {
            //没有调用方时视为全新启动，重置解锁数据
            UnlockManager.instance.getUnlockData().reset()
        }
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
        }

        var image: Any? = null
        // The image is taken first from the remote routing params and then from the IMAGE_SOURCE
        // extra; it may still be null after both.
        intent?.extras?.let { extras ->
            val params = extras.getParcelableCompat("cc_extra_remote_cc", RemoteRouting::class.java)?.params
            if (params != null && params.containsKey("ImageParcelableParameter")) {
                image = params["ImageParcelableParameter"]
            }
        }
        if (image == null) {
            image = intent.getParcelableExtraCompat("IMAGE_SOURCE", Parcelable::class.java)
        }

        var restore = intent.getBooleanExtra("restore", false)
        // Without a restore extra, a caller's restoreTwo param can still turn restore on. A
        // missing or non-Boolean value leaves it off.
        if (!restore && callId != null) {
            var restoreTwo: Boolean? = false
            intent?.extras?.let { extras ->
                val params = extras.getParcelableCompat("cc_extra_remote_cc", RemoteRouting::class.java)?.params
                if (params != null && params.containsKey("restoreTwo")) {
                    val value = params["restoreTwo"]
                    try {
                        restoreTwo = value as Boolean?
                    } catch (e: ClassCastException) {
                    }
                }
            }
            restore = restoreTwo == true
        }

        if (restore) {
            try {
                val task = DiskCache.of("")
                    .getParcelable(getRestoreKey(), OperateParcelableTask.CREATOR)
                LogUtils.error("ljs", "hahahahahahahaha!!! task ${task}")
                task?.let {
                    // A cached task counts only if it has an origin URI; otherwise control falls
                    // through to the fresh path.
                    val uri = it.originUri
                    if (uri != null) {
                        LogUtils.error("ljs", "hahahahahahahaha!!!")
                        val fun_extra =
                            MMKV.defaultMMKV().decodeParcelable("${getRestoreKey()}_extra", OperateExtraData::class.java)
                        fun_extra?.let {
                            //先拿到参数，如果有跳转就按照指定方式，如果没指定跳转第一个
                            val order = it.getInt("FUNCTION_ORDER", DEFAULT_ORDER).let { order ->
                                if (order == DEFAULT_ORDER || order == 1) {
                                    order
                                } else {
                                    DEFAULT_ORDER
                                }
                            }
                            if (order != functionOrder) {
                                functionOrder = order
                                intent?.putExtra("FUNCTION_ORDER", functionOrder)
                            }
                        }

                        val imageSource = MediaSource.create(1, uri).toImageSource
                        // The second argument becomes the fragment's restore argument. Returning
                        // here skips the engine clearing below.
                        return showFragment(imageSource, true)
                    }
                }
            } catch (e: Exception) {
                // Errors while reading the cache fall back to the fresh path; the stack trace is
                // printed only in debug mode.
                if (FeatureFlags2.isDebugMode()) {
                    e.printStackTrace()
                }
            }
        }

        //没有可恢复的任务，重置编辑状态
        BodyBeautifyOperateStack.helper.obtain().getEngine().clear()
        // Reached when restore is off or nothing usable was cached. The engine was cleared just
        // above, so the editor starts from an empty engine.
        val imageSource = ImageSourceUtils.toImageSourceOrNull(image)

        //先尝试使用传递的原图准备进入编辑器
        if (imageSource != null) {
            LogUtils.error("ljs", "sourcesourcesourcesourcesource")
            return showFragment(imageSource, false)
        }

        //没有图片时交给外部处理
        BaseActivity.imageRequestHandler?.invoke(this) { finish() }
    }

    override fun clearRestoreState() {
        // This is the same key that reportStop encodes the tab choice under. It is removed after
        // the superclass clears its own restore state.
        val extra_key = "${getRestoreKey()}_extra"
        super.clearRestoreState()
        MMKV.defaultMMKV().remove(extra_key)
    }

    /**
     * 进入加载页面
     */
    private fun showFragment(source: Parcelable?, freshStart: Boolean) {
        //搜索素材图片返回，透传进入下一个编辑页面
        val order = intent?.getIntExtra("FUNCTION_TYPE", -1) ?: -1
        val searchMaterial = intent?.getParcelableExtraCompat("Search_Material", Parcelable::class.java)
        val argument = functionOrder
        // FUNCTION_TYPE defaults to -1 when absent. FUNCTION_ORDER is put only for tab 1, so with
        // the default tab the fragment gets no such argument.
        val bundle = Bundle().apply {
            putParcelable("path", source)
            putBoolean("restore", freshStart)
            putInt("FUNCTION_TYPE", order)
            putParcelable("Search_Material", searchMaterial)
            if (argument != DEFAULT_ORDER) {
                putInt("FUNCTION_ORDER", argument)
            }
        }
        val bodyBeautifyFragment = BodyBeautifyFragment7().apply {
            arguments = bundle
        }
        // Kept so that reportStop can build the task to save from this fragment.
        fragment = bodyBeautifyFragment
        this@BodyBeautifyActivity.attachFragment(bodyBeautifyFragment)
    }

    companion object {
        const val DEFAULT_ORDER = 0
    }
}
