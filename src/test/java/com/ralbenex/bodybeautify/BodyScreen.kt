package com.ralbenex.bodybeautify

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.telsatec.MainActivity
import com.zalnero.removal.answerAlbum
import com.zalnero.removal.composeRoots
import com.zalnero.removal.resetTapGuard
import com.zalnero.removal.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BaseComposeEditor
import unnamed.BodyBeautifyFragment7
import unnamed.BodyBeautifyOperateStack
import unnamed.MediaType
import unnamed.PermissionRequester
import unnamed.SliderState4
import unnamed.ViewConfig

/**
 * The body screen as the home's face-reshape entry opens it on [photo], picked in the album as the file
 * [name], once it shows the photo. The operate stack, the tap guard and the start's initializers
 * (androidx.startup's, which fetch the model packs into each app's files) are the process's: what
 * another test left in them is cleared first.
 */
fun openBodyScreen(photo: Bitmap, name: String): BodyBeautifyFragment7 {
    val app = RuntimeEnvironment.getApplication()
    BodyBeautifyOperateStack.helper.obtain().clearStacks()
    resetTapGuard()
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
    val file = File(app.cacheDir, name)
    file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // Robolectric's native graphics build their JNI table on the first file decode: done here, on the test's thread.
    file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
    val home = Robolectric.buildActivity(MainActivity::class.java).setup()
    shadowOf(Looper.getMainLooper()).idle()
    home.newIntent(Intent(app, MainActivity::class.java).putExtra("app_link_action", AppLinkActionOpenFunction("MainFeatureFaceReshape")))
    shadowOf(Looper.getMainLooper()).idle()
    answerAlbum(home.get(), MediaFile(1, MediaType.IMAGE, file.name, file.path, Uri.fromFile(file), 0, null, 0, "image/png", 0, 0))
    shadowOf(Looper.getMainLooper()).idle()
    val open = shadowOf(home.get()).nextStartedActivity
    assertEquals(BodyBeautifyActivity::class.java.name, open.component?.className)
    val screen = Robolectric.buildActivity(BodyBeautifyActivity::class.java, open).setup().visible().get()
    val fragment = screen.supportFragmentManager.fragments.filterIsInstance<BodyBeautifyFragment7>().single()
    waitFor(step = 100) { fragment.drawRender.image != null }
    return fragment
}

/**
 * The editor of function [type], opened with a tap on its row of the function list, scrolled along
 * until the row shows, as a finger does: the screen asks the editor table for it and hosts it. The tap
 * guard forgets the last tap (a head tap just before would take the row's tap as a repeat).
 */
fun BodyBeautifyFragment7.openEditor(type: Int): BaseComposeEditor {
    val config = controllerFactory.getItems().map { it as ViewConfig }.single { it.type == type }
    val name = requireContext().getString(config.nameRes)
    val list = binding.navigationView
    val rows = findView(list) { it is RecyclerView } as RecyclerView
    waitFor(step = 50) { rows.adapter!!.itemCount > 0 }
    for (i in 0 until rows.adapter!!.itemCount) {
        if (findView(list) { it is TextView && it.text.toString() == name } != null) break
        rows.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
    }
    var row: View = findView(list) { it is TextView && it.text.toString() == name }!!
    while (!row.isClickable && row.parent is View && row !== list) row = row.parent as View
    resetTapGuard()
    row.performClick()
    return binding.proxyView.getProxy() as BaseComposeEditor
}

/** [view] or the first view under it that passes [test]. */
fun findView(view: View, test: (View) -> Boolean): View? =
    if (test(view)) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findView(group.getChildAt(it), test) } }

/** A finger put down on [root] at (x, y), moved through [moves] and lifted. */
fun touch(root: View, x: Float, y: Float, vararg moves: Pair<Float, Float>) {
    val t = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    moves.forEachIndexed { i, (mx, my) -> root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * (i + 1), MotionEvent.ACTION_MOVE, mx, my, 0)) }
    val (ux, uy) = moves.lastOrNull() ?: (x to y)
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * (moves.size + 1), MotionEvent.ACTION_UP, ux, uy, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts the Compose content under [decor] shows, laid out first as Compose's test rule does. */
fun shownTexts(decor: View): List<String> = composeRoots(decor).onEach { it.measureAndLayoutForTest() }
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

/** A finger's tap on the Compose node under [decor] that shows [text]; false while none shows it. */
fun tapText(decor: View, text: String): Boolean {
    for (root in composeRoots(decor)) {
        val node = root.semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { shown -> shown.text == text } == true } ?: continue
        val b = node.boundsInRoot
        touch(root as View, (b.left + b.right) / 2, (b.top + b.bottom) / 2)
        return true
    }
    return false
}

/** The shown slider's track (sliderTrack: the node whose pointer input is keyed by its SliderState4), in its root. */
fun slider(decor: View): Pair<ViewRootForTest, androidx.compose.ui.geometry.Rect>? {
    fun children(node: Any): List<Any> = node.javaClass.getMethod("getChildren\$ui").invoke(node) as List<Any>
    fun keyedBySlider(modifier: Any) = modifier.javaClass.declaredFields.any { field ->
        field.isAccessible = true
        field.get(modifier) is SliderState4
    }
    fun find(node: Any): LayoutInfo? {
        val info = node as LayoutInfo
        if (info.isPlaced && info.getModifierInfo().any { keyedBySlider(it.modifier) }) return info
        return children(node).firstNotNullOfOrNull { find(it) }
    }
    for (root in composeRoots(decor)) {
        val track = find(root.javaClass.getMethod("getRoot").invoke(root)!!) ?: continue
        return root to track.coordinates.boundsInRoot()
    }
    return null
}

/** A finger drawn along the shown slider from its start to [fraction] of its width, in small moves. */
fun dragSlider(decor: View, fraction: Float) {
    val (root, track) = slider(decor)!!
    val y = (track.top + track.bottom) / 2
    val from = track.left + 1f
    val to = track.left + track.width * fraction
    touch(root as View, from, y, *Array(20) { i -> from + (to - from) * (i + 1) / 20f to y })
}

/** A finger drawn over the shown photo from (x1, y1) to (x2, y2), in the photo's pixels, in 30 small moves. */
fun BodyBeautifyFragment7.dragOverPhoto(x1: Float, y1: Float, x2: Float, y2: Float) {
    val at = floatArrayOf(x1, y1, x2, y2).also { drawRender.getImageMatrix().mapPoints(it) }
    touch(binding.proxyView, at[0], at[1], *Array(30) { i -> at[0] + (at[2] - at[0]) * (i + 1) / 30f to at[1] + (at[3] - at[1]) * (i + 1) / 30f })
}

/** The photo view as the screen shows it, drawn into a bitmap of its size. */
fun BodyBeautifyFragment7.shownPhoto(): Bitmap =
    Bitmap.createBitmap(binding.proxyView.width, binding.proxyView.height, Bitmap.Config.ARGB_8888).also { binding.proxyView.draw(Canvas(it)) }

/**
 * A finger's tap on a button of the screen's head (undo, redo, confirm) once the editor's loading
 * dialog is gone, as the buttons ignore taps while it shows; the tap guard forgets the last tap.
 */
fun BodyBeautifyFragment7.tapHead(button: View) {
    waitFor(step = 16) { (binding.proxyView.getProxy() as BaseComposeEditor?)?.isProcessing() != true }
    resetTapGuard()
    button.performClick()
}
