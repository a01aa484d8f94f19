package com.zalnero.removal

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.album.GalleryActivity
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.base.activity.BaseActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Taps the link inside a text (a ClickableSpan over exactly [words]); false when the view shows none. */
fun tapLink(view: View, words: String, ignoreCase: Boolean = false): Boolean {
    val shown = (view as? TextView)?.text as? Spanned ?: return false
    val span = shown.getSpans(0, shown.length, ClickableSpan::class.java)
        .firstOrNull { shown.substring(shown.getSpanStart(it), shown.getSpanEnd(it)).equals(words, ignoreCase) }
        ?: return false
    span.onClick(view)
    return true
}

/**
 * Works the main looper until [done] holds or [limit] ms pass: each turn moves the app's clock on by
 * [step] ms (0: runs only what is due) and then sleeps [pause] ms for the app's other threads.
 */
fun waitFor(step: Long = 0, pause: Long = 20, limit: Long = 20_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + limit
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        Thread.sleep(pause)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The tap guard's last tap outlives a test, while the clock starts again in each one: forgets it. */
fun resetTapGuard() = BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

/** The Compose roots under [view]. */
fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> view.children.flatMap { composeRoots(it) }.toList()
    else -> emptyList()
}

/** The row at [position], laid out ([step] as in [waitFor]). */
fun RecyclerView.row(position: Int, step: Long = 0): View {
    waitFor(step) { (adapter?.itemCount ?: 0) > position }
    measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
    layout(0, 0, 4000, 400)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun RecyclerView.tap(position: Int, step: Long = 0) {
    row(position, step).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Answers [activity]'s request to the app's album with [picked], or with nothing. */
fun answerAlbum(activity: Activity, picked: MediaFile?) {
    val ask = shadowOf(activity).nextStartedActivityForResult
    assertEquals(GalleryActivity::class.java.name, ask.intent.component?.className)
    shadowOf(activity).receiveResult(ask.intent, if (picked == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
        picked?.let { Intent().putExtra(GalleryActivity.KEY_RESULT_MULTIPLE, arrayOf(it)) })
}

/** The gallery: each inserted picture is a file that can be written and read back. */
class Gallery : ContentProvider() {
    private val files = mutableListOf<File>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        files += File(context!!.cacheDir, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        return Uri.withAppendedPath(uri, files.size.toString())
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.parseMode(mode))
    override fun getType(uri: Uri) = "image/png"
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
}
