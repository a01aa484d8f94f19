package router

import android.content.ActivityNotFoundException
import android.content.Intent
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.bodybeautify.BodyBeautifyActivity
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.ralbenex.routing.RemoteRouting
import com.ralbenex.telsatec.MainActivity
import com.telsatec.oneclickcutout.OneClickCutoutActivity
import unnamed.ImageSourceUtils

/**
 * A call to another screen of the app by its component name ("Eraser", "Save"): the screen's
 * activity starts with the call under the "cc_extra_remote_cc" extra, as the screens read it.
 */
class RoutingLogger private constructor(
    val path: String,
    val action: String,
    val params: Map<String, Any?>,
) {
    val callId: String = "$path-${System.nanoTime()}"

    /** Starts the component's screen; the result says whether it could be started. */
    fun navigate(): RoutingResult {
        val activity = COMPONENTS[path]
            ?: return RoutingResult(false, "no component named $path")
        val context = AppContextHolder.getContext()
        val intent = Intent().setClassName(context, activity)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("cc_extra_remote_cc", RemoteRouting(action, callId, params))
            .putExtra("cc_extra_call_id", callId)
        // The eraser reads its photo as a Uri under IMAGE_SOURCE; the other screens read it from the call.
        if (path == "Eraser") {
            params["ImageParcelableParameter"]?.let { intent.putExtra("IMAGE_SOURCE", ImageSourceUtils.toImageSource(it).uri) }
        }
        return try {
            context.startActivity(intent)
            RoutingResult(true, null)
        } catch (e: ActivityNotFoundException) {
            RoutingResult(false, e.message)
        }
    }

    /** Starts the call and hands its result to the callback. */
    fun setCallback(callback: EffectSource) {
        callback.onResult(this, navigate())
    }

    class Builder {
        private var group = ""
        private var path = ""
        private var action = ""
        private val params = LinkedHashMap<String, Any?>()

        /** The component, where the call names it apart: its path is then the action. */
        fun group(group: String) = apply { this.group = group }
        fun path(path: String) = apply { this.path = path }
        fun action(action: String) = apply { this.action = action }
        fun withParam(key: String, value: Any?) = apply { params[key] = value }
        fun param(key: String, value: Any?) = withParam(key, value)
        fun build() = if (group.isEmpty()) RoutingLogger(path, action, params.toMap())
            else RoutingLogger(group, path, params.toMap())
    }

    companion object {
        /** The activity each component's calls start. */
        private val COMPONENTS = mapOf(
            "Eraser" to PhotoEraserActivity::class.java.name,
            "Save" to SaveActivity::class.java.name,
            "Main" to MainActivity::class.java.name,
            "User" to OpenVipActivity::class.java.name,
            "OneKeyCutout" to OneClickCutoutActivity::class.java.name,
            "Body" to BodyBeautifyActivity::class.java.name,
        )

        fun newRequest() = Builder()
    }
}
