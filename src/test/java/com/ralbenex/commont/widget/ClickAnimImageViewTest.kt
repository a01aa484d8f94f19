/*
 * Renders a ClickAnimImageView into a fresh bitmap before and after selection and samples its
 * centre pixel. This shows that the selected tint supplied through attributes colours the image
 * only in the selected state.
 */
package com.ralbenex.commont.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.zalnero.removal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClickAnimImageViewTest {
    /** A selected tint from the layout colours the image only while it is selected. */
    @Test
    fun theSelectedTintShowsOnlyWhileSelected() {
        // The tint is passed through an attribute set, the same way inflating a layout would pass
        // it.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.clickAnimSelectedTint, "#FFFF0000").build()
        val view = ClickAnimImageView(RuntimeEnvironment.getApplication(), attrs)
        view.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        // Laying the view out at 10 x 10 gives draw() a size and keeps pixel (5, 5) inside the
        // image.
        view.layout(0, 0, 10, 10)
        val shown = { Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }.getPixel(5, 5) }
        assertEquals(Color.WHITE, shown())
        view.isSelected = true
        // The white image now samples as exact red, so the tint fully covers the image colour.
        assertEquals(Color.RED, shown())
    }
}
