// Stand-in for the face mosaic's edit page, com.telsatec.dynamicfeatureface.FaceMosaicEditActivity:
// it belongs to the dynamic feature module "dynamicfeatureface" (with MildBlur and SevereBlur), which
// the app installs by name and which is not in the tree; the home's route opens it by name
// (unnamed/FaceMosaicEditStart, SharedObjectFactory case 6 moved). It does the page's work on the
// photo of the route it is handed (FaceMosaicRouteData under "data"): while it works it shows its
// progress; it finds the faces from the photo's pixels (skin-coloured areas, by a plain RGB skin-tone
// rule over 4 px cells, joined where they touch, each at least 1/200 of the photo), covers each with
// a mosaic, coarser for the severe blur (blurAmbiguity 1) than for the mild one (0), shows the result,
// and Save writes it to the gallery through the app's saver.
package com.telsatec.dynamicfeatureface

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.ImageSaver
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.base.activity.BaseComposeActivity
import com.telsatec.facemosaic.page.edit.FaceMosaicRouteData
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaceMosaicEditActivity : BaseComposeActivity() {
    val busy = mutableStateOf(true)
    val photo = mutableStateOf<Bitmap?>(null)
    val result = mutableStateOf<Bitmap?>(null)
    val message = mutableStateOf<Int?>(null)

    override fun initPage(savedInstanceState: Bundle?) {
    }

    override fun createView(inflater: LayoutInflater, savedInstanceState: Bundle?): ComposeView? {
        setContent { MaterialTheme { Surface { EditPage() } } }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val route = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", FaceMosaicRouteData::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("data")
        }
        // Without a photo there is nothing to edit.
        val uri = route?.uri ?: return finish()
        lifecycleScope.launch {
            val source = withContext(Dispatchers.IO) {
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
            photo.value = source
            if (source == null) {
                message.value = R.string.face_mosaic_open_failed
            } else {
                val faces = withContext(Dispatchers.Default) { findFaces(source) }
                if (faces.isEmpty()) message.value = R.string.face_mosaic_no_face
                result.value = withContext(Dispatchers.Default) { mosaic(source, faces, route.blurAmbiguity) }
            }
            busy.value = false
        }
    }

    fun save() {
        val bitmap = result.value ?: return
        lifecycleScope.launch {
            val uri = withContext(Dispatchers.IO) { ImageSaver.save(bitmap, extension = ".png") }
            if (uri != null) ToastUtils.show(R.string.face_mosaic_saved)
        }
    }

    @Composable
    private fun EditPage() {
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            (result.value ?: photo.value)?.let {
                Image(it.asImageBitmap(), null, Modifier.fillMaxWidth().weight(1f))
            }
            if (busy.value) {
                CircularProgressIndicator()
                Text(stringResource(R.string.face_mosaic_finding))
            }
            message.value?.let { Text(stringResource(it)) }
            Button(onClick = { save() }, enabled = result.value != null) {
                Text(stringResource(R.string.face_mosaic_save))
            }
        }
    }

    companion object {
        private const val CELL = 4

        private fun isSkin(p: Int): Boolean {
            val r = (p shr 16) and 0xFF
            val g = (p shr 8) and 0xFF
            val b = p and 0xFF
            return r > 95 && g > 40 && b > 20 && maxOf(r, g, b) - minOf(r, g, b) > 15 && r - g > 15 && r > b
        }

        /** The face regions of [bitmap]: the bounds of its touching skin-coloured cells, each large enough. */
        fun findFaces(bitmap: Bitmap): List<Rect> {
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            // A cell is skin when most of its pixels are.
            val cols = (width + CELL - 1) / CELL
            val rows = (height + CELL - 1) / CELL
            val skin = BooleanArray(cols * rows)
            for (cy in 0 until rows) for (cx in 0 until cols) {
                var count = 0
                var total = 0
                for (y in cy * CELL until minOf(height, cy * CELL + CELL)) for (x in cx * CELL until minOf(width, cx * CELL + CELL)) {
                    total++
                    if (isSkin(pixels[y * width + x])) count++
                }
                skin[cy * cols + cx] = count * 2 > total
            }
            val faces = ArrayList<Rect>()
            val seen = BooleanArray(skin.size)
            val stack = ArrayDeque<Int>()
            for (start in skin.indices) {
                if (!skin[start] || seen[start]) continue
                seen[start] = true
                stack.addLast(start)
                var cells = 0
                val bounds = Rect(cols, rows, 0, 0)
                while (stack.isNotEmpty()) {
                    val i = stack.removeLast()
                    val cx = i % cols
                    val cy = i / cols
                    cells++
                    bounds.union(cx, cy, cx + 1, cy + 1)
                    for ((nx, ny) in listOf(cx - 1 to cy, cx + 1 to cy, cx to cy - 1, cx to cy + 1)) {
                        if (nx < 0 || ny < 0 || nx >= cols || ny >= rows) continue
                        val n = ny * cols + nx
                        if (skin[n] && !seen[n]) {
                            seen[n] = true
                            stack.addLast(n)
                        }
                    }
                }
                if (cells * CELL * CELL * 200 < width * height) continue
                faces += Rect(bounds.left * CELL, bounds.top * CELL, minOf(width, bounds.right * CELL), minOf(height, bounds.bottom * CELL))
            }
            return faces
        }

        /**
         * A copy of [source] with each of [faces] in square cells, each cell the mean colour of its
         * pixels: a cell is a twelfth of the region's longer side for the mild blur, a sixth for the
         * severe one.
         */
        fun mosaic(source: Bitmap, faces: List<Rect>, blurAmbiguity: Int): Bitmap {
            val out = source.copy(Bitmap.Config.ARGB_8888, true)
            for (face in faces) {
                val cell = maxOf(2, maxOf(face.width(), face.height()) / (if (blurAmbiguity == 0) 12 else 6))
                for (top in face.top until face.bottom step cell) {
                    for (left in face.left until face.right step cell) {
                        val w = minOf(cell, face.right - left)
                        val h = minOf(cell, face.bottom - top)
                        val pixels = IntArray(w * h)
                        out.getPixels(pixels, 0, w, left, top, w, h)
                        var r = 0L
                        var g = 0L
                        var b = 0L
                        for (p in pixels) {
                            r += (p shr 16) and 0xFF
                            g += (p shr 8) and 0xFF
                            b += p and 0xFF
                        }
                        val n = pixels.size
                        pixels.fill((0xFF shl 24) or ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt())
                        out.setPixels(pixels, 0, w, left, top, w, h)
                    }
                }
            }
            return out
        }
    }
}
