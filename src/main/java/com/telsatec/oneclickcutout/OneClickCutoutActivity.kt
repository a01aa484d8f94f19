package com.telsatec.oneclickcutout

import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import com.ralbenex.commont.base.activity.BaseComposeActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.routing.RemoteRouting
import java.util.Collections
import unnamed.AiCutoutViewModel
import unnamed.BundleUtilsKt
import unnamed.CallbackAdapter2
import unnamed.ColorPickerLambda
import unnamed.ComposableLambda3
import unnamed.CoroutineLauncher
import unnamed.CurrentPage
import unnamed.CutoutScreenContent
import unnamed.DeviceConfigLoader
import unnamed.DialogBuilder
import unnamed.ExitConfirmCallback
import unnamed.FixDataProvider
import unnamed.IconButtonAction
import unnamed.IntentExtras
import unnamed.LazyValue
import unnamed.LifecycleScopes
import unnamed.PageReferrer
import unnamed.PageTracker
import unnamed.PermissionRequester
import unnamed.RemoteRoutingUtils
import unnamed.RouteResult
import unnamed.Router
import unnamed.ScreenCallbacks
import unnamed.SuspendAction2
import unnamed.SuspendTask2
import unnamed.TaggedHolder
import unnamed.ActivityViewModelSource
import unnamed.ActivityViewModelLazy
import unnamed.ActivityLambda
import unnamed.PickerScope

class OneClickCutoutActivity : BaseComposeActivity() {

    var callerKey: String? = null
    var screenCallbacks: ScreenCallbacks? = null
    lateinit var composeView: ComposeView

    val configLazy = LazyValue(ActivityLambda(this, 0), null)
    val backCallbackLazy = LazyValue(ActivityLambda(this, 1), null)
    val viewModelDelegate = ActivityViewModelLazy(AiCutoutViewModel::class, ActivityViewModelSource(this, 1), ActivityViewModelSource(this, 0), ActivityViewModelSource(this, 2))
    val helperLazy = LazyValue(ActivityLambda(this, 2), null)

    override fun onPageInit(savedInstanceState: Bundle?) {
        val content = CutoutScreenContent(this, 7)
        composeView.setContent(ComposableLambda3(-795910174, content, true))

        callerKey = RemoteRoutingUtils.getCallId(this)

        // A routed start takes its image and FromName from the RemoteRouting extra. Any failure
        // here, including a missing extra, finishes the activity instead of trying the intent
        // path.
        if (callerKey != null) {
            try {
                val remoteRouting = intent?.extras?.let {
                    BundleUtilsKt.getParcelableCompat(it, "cc_extra_remote_cc", RemoteRouting::class.java)
                } as RemoteRouting?
                if (remoteRouting != null) {
                    val fromName = remoteRouting.params?.get("FromName") as? String
                    // For example, FromName "Home" gives "Home>一键抠图"; without it, the bare title
                    // is used.
                    val screenName = fromName?.let { "$it>一键抠图" } ?: "一键抠图"

                    PageTracker.title = screenName
                    // The referrer is kept while the current page is updated
                    val referrer = PageReferrer.value
                    CurrentPage.type = 2
                    CurrentPage.name = screenName
                    CurrentPage.extra = null
                    PageReferrer.value = referrer

                    val paramData = remoteRouting.params?.get("ImageParcelableParameter")
                    loadImage(ImageSource.from(paramData))
                    // Returning here skips the intent path and the permission request.
                    return
                }
                // Thrown so that the catch below finishes the activity.
                throw IllegalArgumentException("remoteRouting is null")
            } catch (e: Exception) {
                finish()
                return
            }
        }

        val fromName = intent?.getStringExtra("FromName")
        val screenName = fromName?.let { "$it>一键抠图" } ?: "一键抠图"

        PageTracker.title = screenName
        val referrer = PageReferrer.value
        CurrentPage.type = 2
        CurrentPage.name = screenName
        CurrentPage.extra = null
        PageReferrer.value = referrer

        val imageParam = intent?.let {
            IntentExtras.getParcelableExtraCompat(it, "ImageParcelableParameter", Parcelable::class.java)
        }
        // With no image parameter, or if loading it throws, storage permission is requested
        // instead; the answer arrives in onRequestPermissionsResult(Boolean).
        if (imageParam != null) {
            try {
                loadImage(ImageSource.from(imageParam))
                return
            } catch (e: Exception) {
                // Falls through to the permission request below
            }
        }
        val callback = CallbackAdapter2<Boolean, Unit>(1, this, OneClickCutoutActivity::class.java, "onRequestPermissionsResult", "onRequestPermissionsResult(Z)V", 0, 23)
        PermissionRequester.request(callback, this)
    }

    override fun createContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): Any? {
        // composeView is lateinit and is assigned only here, so this must run before onPageInit
        // reads it.
        ComposeView(this).also { composeView = it }.setTransitionGroup(true)
        setContentView(composeView)
        return composeView
    }

    fun getViewModel(): AiCutoutViewModel = viewModelDelegate.value

    fun loadImage(imageSource: ImageSource?) {
        // The load runs in a scope tied to this activity's lifecycle.
        (LifecycleScopes.scopeOf(this.lifecycle)).launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, SuspendAction2(this, imageSource, null, 24) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Routed callers receive the Uri under ROUTING_NULL_KEY in a successful RouteResult; other
     * callers get RESULT_OK (-1) with the Uri as intent data. The activity finishes in both cases.
     */
    fun returnResult(result: Uri) {
        if (callerKey != null) {
            val resultMap = Collections.singletonMap("ROUTING_NULL_KEY", result)
            Router.setResult(callerKey!!, RouteResult().apply {
                code = 0
                success = true
                data = resultMap
            })
        } else {
            val intent = Intent()
            intent.data = result
            setResult(-1, intent)
        }
        finish()
    }

    override fun getScreenTitle(): String = "一键抠图"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NeedHd defaults to true when the extra is absent.
        getViewModel().apply { this.enabled = intent.getBooleanExtra("NeedHd", true) }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallbackLazy.value as ExitConfirmCallback)
        val helper = helperLazy.value as PickerScope
        val activity = helper.activity

        val dialogBuilder = DialogBuilder(0)
        val tag = TaggedHolder(8, false)
        val colorPickerView = helper.colorPickerView
        colorPickerView?.onColorChangeListener
        dialogBuilder.holder = tag

        val screenHost = activity.getScreenHost()
        val deviceConfig = DeviceConfigLoader.load(activity)
        val fixProvider = FixDataProvider(helper, 5)
        val suspendTask = SuspendTask2(helper, null, 3)
        val colorAction = ColorPickerLambda(helper, 0)
        val secondColorAction = ColorPickerLambda(helper, 1)
        val iconAction = IconButtonAction(tag, dialogBuilder, helper, 25)

        screenCallbacks = ScreenCallbacks(0).apply {
            host = screenHost
            dataProvider = fixProvider
            task = suspendTask
            config = deviceConfig
            onColorAction = colorAction
            onSecondColorAction = secondColorAction
            onIconAction = iconAction
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Every destroy of a routed instance sends the caller a failed RouteResult with code -8.
        if (callerKey != null) {
            Router.setResult(callerKey!!, RouteResult().apply {
                code = -8
                success = false
                extra = null
            })
        }

        // Tracking is reset to the bare title, without any FromName prefix, while the saved
        // referrer is restored after CurrentPage is updated.
        PageTracker.title = "一键抠图"
        val referrer = PageReferrer.value
        val title = PageTracker.title
        CurrentPage.type = 2
        CurrentPage.name = title
        CurrentPage.extra = null
        PageReferrer.value = referrer
    }

    companion object {
        const val initialCode = 0
    }
}
