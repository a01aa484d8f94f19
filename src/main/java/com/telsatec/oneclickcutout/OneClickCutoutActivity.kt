/*
 * Runs the one-click cutout screen. It finds the input photo, loads it through the view model
 * under a loading dialog and hands the saved PNG back. A remote routing call is tried first when a
 * call id exists, then an image extra on the intent, then the album after a permission request.
 * Results go to Router under the call id or to setResult, and each path records the screen in the
 * page-tracking objects while keeping the referrer.
 */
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
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.ralbenex.codeutils.ImageSaver
import com.telsatec.oneclickcutout.ui.OneClickCutoutHome
import config.EffectSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CurrentPage
import unnamed.DensityFontScale
import unnamed.ExitConfirmCallback
import unnamed.ImageSourceUtils
import unnamed.LazyValue
import unnamed.PageReferrer
import unnamed.PageTracker
import unnamed.PermissionRequester
import unnamed.RemoteCallUtils as RemoteRoutingUtils
import unnamed.RouteResult
import unnamed.Router
import unnamed.ActivityLambda
import unnamed.getParcelableCompat
import unnamed.getParcelableExtraCompat

class OneClickCutoutActivity : BaseComposeActivity() {

    /**
     * Set in initPage. When it is non-null, results and cancellations go to Router instead of
     * setResult.
     */
    var callerKey: String? = null
    /**
     * Assigned in createView. initPage sets content on it, so createView must run first.
     */
    lateinit var composeView: ComposeView

    val configLazy = LazyValue(ActivityLambda(this, 0), null)
    /**
     * Its value is cast to ExitConfirmCallback in onCreate, so any other type throws
     * ClassCastException there.
     */
    val backCallbackLazy = LazyValue(ActivityLambda(this, 1), null)
    /**
     * The model is scoped to this activity and survives configuration changes. getViewModel reads
     * it through this delegate.
     */
    val viewModelDelegate = viewModels<OneClickCutoutViewModel>()

    override fun initPage(savedInstanceState: Bundle?) {
        // The UI is set before any input is resolved, so the home content shows while the image
        // loads.
        composeView.setContent { OneClickCutoutHome(getViewModel()) }

        callerKey = RemoteRoutingUtils.getCallId(this)

        if (callerKey != null) {
            try {
                // A missing extra and an extra of the wrong type both end as null here. The throw
                // below turns that into finish().
                val remoteRouting = intent?.extras?.let {
                    it.getParcelableCompat("cc_extra_remote_cc", RemoteRouting::class.java)
                } as RemoteRouting?
                if (remoteRouting != null) {
                    val fromName = remoteRouting.params?.get("FromName") as? String
                    // With FromName "Album" the name is "Album>一键抠图". A missing or non-String
                    // value gives the bare title.
                    val screenName = fromName?.let { "$it>一键抠图" } ?: "一键抠图"

                    PageTracker.title = screenName
                    // The referrer is kept while the current page is updated
                    val referrer = PageReferrer.value
                    CurrentPage.type = 2
                    CurrentPage.name = screenName
                    CurrentPage.extra = null
                    PageReferrer.value = referrer

                    val paramData = remoteRouting.params?.get("ImageParcelableParameter")
                    // If the conversion throws, the catch below closes the screen.
                    loadImage(ImageSourceUtils.toImageSource(paramData))
                    return
                }
                throw IllegalArgumentException("remoteRouting is null")
            } catch (e: Exception) {
                finish()
                return
            }
        }

        // Without a call id, the launching intent supplies the same values as plain extras.
        val fromName = intent?.getStringExtra("FromName")
        val screenName = fromName?.let { "$it>一键抠图" } ?: "一键抠图"

        PageTracker.title = screenName
        val referrer = PageReferrer.value
        CurrentPage.type = 2
        CurrentPage.name = screenName
        CurrentPage.extra = null
        PageReferrer.value = referrer

        val imageParam = intent?.let {
            it.getParcelableExtraCompat("ImageParcelableParameter", Parcelable::class.java)
        }
        // A failing conversion does not close the screen: it falls through to the album picker.
        if (imageParam != null) {
            try {
                loadImage(ImageSourceUtils.toImageSource(imageParam))
                return
            } catch (e: Exception) {
                // Falls through to the permission request below
            }
        }
        val callback: (Boolean) -> Unit = ::onRequestPermissionsResult
        PermissionRequester.request(callback, this)
    }

    override fun createView(inflater: LayoutInflater, savedInstanceState: Bundle?): ComposeView {
        // setTransitionGroup(true) makes the view move as one unit during activity transitions.
        ComposeView(this).also { composeView = it }.setTransitionGroup(true)
        setContentView(composeView)
        return composeView
    }

    fun getViewModel(): OneClickCutoutViewModel = viewModelDelegate.value

    /**
     * Granted: the album is asked for a photo, which is then loaded; a refusal, or no photo picked, closes the
     * screen.
     */
    fun onRequestPermissionsResult(granted: Boolean) {
        if (granted) {
            invokePrimaryPicker { uri ->
                if (uri != null) {
                    loadImage(ImageSourceUtils.toImageSource(uri))
                } else {
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    fun loadImage(imageSource: ImageSource?) {
        // The load runs in a scope tied to this activity's lifecycle, under the loading dialog; a photo that can't be
        // loaded closes the screen.
        (this.lifecycleScope).launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) {
            val dialog = getLoadDialog()
            // outcome is a Kotlin Result wrapping the view model's boolean load outcome.
            val outcome = dialog.showSafely(true, false) {
                // Callers must pass a non-null source, because the !! throws otherwise.
                getViewModel().loadImage(this, imageSource!!, this@OneClickCutoutActivity, dialog)
            }
            // A cancelled load leaves the screen open. success(true) keeps it open, while
            // success(false) or any other failure reaches the default false and finishes it.
            if (outcome.exceptionOrNull() !is CancellationException) {
                if (!outcome.getOrDefault(false)) {
                    finish()
                }
            }
        }
    }

    /** The screen's save: the result (the subject over the chosen background) goes to the gallery and back to the caller. */
    suspend fun saveResult() {
        // If there is no bitmap or the save gives no Uri, the method returns and the screen stays
        // open.
        val bitmap = getViewModel().exportBitmap() ?: return
        // The PNG write runs on the IO dispatcher so the caller's thread is not blocked.
        val uri = withContext(Dispatchers.IO) { ImageSaver.save(bitmap, extension = ".png") } ?: return
        returnResult(uri)
    }

    fun returnResult(result: Uri) {
        if (callerKey != null) {
            // The remote caller receives the Uri as the only entry, under a fixed key.
            val resultMap = Collections.singletonMap("ROUTING_NULL_KEY", result)
            Router.setResult(callerKey!!, RouteResult().apply {
                code = 0
                success = true
                data = resultMap
            })
        } else {
            val intent = Intent()
            intent.data = result
            // -1 is Activity.RESULT_OK, and the Uri travels as the intent's data.
            setResult(-1, intent)
        }
        finish()
    }

    override fun getPageTitle(): String = "一键抠图"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing NeedHd extra leaves HD on.
        getViewModel().setHd(intent.getBooleanExtra("NeedHd", true))
        // Binding the callback to this activity's lifecycle removes it when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backCallbackLazy.value as ExitConfirmCallback)
        // The back lambda goes through the dispatcher, so it reaches the exit callback registered
        // just above. Save runs saveResult, and the picker lambda forwards whatever the album
        // returns.
        getViewModel().applyConfig(
            EffectSource(
                getLoadDialog(),
                { onBackPressedDispatcher.onBackPressed() },
                { saveResult() },
                DensityFontScale(resources.displayMetrics.density, resources.configuration.fontScale),
                { picked -> invokePrimaryPicker { picked(it) } },
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // With a call id, every destroy posts a failure result to Router under the same key.
        if (callerKey != null) {
            Router.setResult(callerKey!!, RouteResult().apply {
                code = -8
                success = false
                extra = null
            })
        }

        // Tracking falls back to the bare title, and the referrer is kept as in initPage.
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
