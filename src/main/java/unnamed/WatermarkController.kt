/*
 * Carries TextStyleEditor calls over to the WatermarkView held as the host's secondary, writing
 * most values both to the view or its text drawable and to textParams. Each setter does nothing
 * and returns Unit when no WatermarkView is present. Fonts come from a lazily created cache in the
 * app cache's font directory and are applied on the main dispatcher.
 */
package unnamed

import android.graphics.Typeface
import android.text.Layout
import com.ralbenex.database.bean.FontBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// 水印文本编辑器：修改 WatermarkView 的文本样式、字体等
class WatermarkController(val host: TaggedHolder4, private val onDismiss: SwitchedAction2) : TextStyleEditor {

    val target = host

    private val fontDir = lazy { FontCache(key = app().cacheDir.resolve("font")) }

    /**
     * With a null secondary this gives null, but a non-null secondary of another type makes the
     * cast throw ClassCastException.
     */
    private val watermarkDraw: WatermarkView?
        get() = target.getSecondary() as WatermarkView?

    override fun setText(string: String) = watermarkDraw?.setText(string) ?: Unit

    override fun setTextSize(size: Float) = watermarkDraw?.run {
        setLetterSpacing(size)
        textParams.letterSpacing = size
    } ?: Unit

    override fun setLetterSpacing(value: Float) = watermarkDraw?.run {
        setTextScale(value)
        textParams.borderWidth = value
    } ?: Unit

    override fun setAlignment(alignment: Layout.Alignment) = watermarkDraw?.run {
        val textDrawable = textDrawable

        textDrawable?.apply {
            // The layout is invalidated only when the alignment actually changes, while textParams
            // is updated every time.
            if (this.alignment != alignment) {
                this.alignment = alignment
                layoutInvalid = true
                invalidateSelf()
            }
        }

        textParams.alignment = alignment

    } ?: Unit

    override fun setLineSpacing(value: Float) = watermarkDraw?.run {
        val textDrawable = textDrawable

        textDrawable?.apply {
            // Relayout is skipped when the spacing is unchanged, but updateBounds(true) runs
            // either way.
            if (spacingAddition != value) {
                spacingAddition = value
                layoutInvalid = true
                invalidateSelf()
            }
        }

        updateBounds(true)
        textParams.lineSpacing = value
    } ?: Unit

    override fun clearSpans() {
        onDismiss()
    }

    override fun getStyle(): TaggedHolder4 {
        return host
    }

    override fun setColor2(color: Int) = watermarkDraw?.run {
        textColor = color
        textParams.borderColor = color
    } ?: Unit

    override fun setStyle(color: Int) = watermarkDraw?.run {
        textDrawable?.apply {
            paint.color = color
            invalidateSelf()
        }

        textParams.color = color
    } ?: Unit


    override suspend fun loadFont(fontBean: FontBean): Boolean {
        val watermarkDrawable = watermarkDraw ?: return false
        return withContext(Dispatchers.Main) {
            LogUtils.info("loadFont :", fontBean)

            // The font cache is created on the first access.
            val cache = fontDir.value
            val target = cache.getFontSync(fontBean)
            LogUtils.info("loadFont :", fontBean, "  target:", target)
            // A font file that can't be resolved returns false without touching the view.
            if (target == null) {
                false
            } else {
                watermarkDrawable.requestLetterSpacing(1f)
                // A file that fails to load gives a null typeface, which is still applied to the
                // view, and the call then returns false.
                val typeface = try {
                    Typeface.createFromFile(target)
                } catch (e: Exception) {
                    null
                }
                LogUtils.info("loadFont :", fontBean, "  typeface:", typeface)
                watermarkDrawable.setTypeface(typeface)
                watermarkDrawable.updateBounds(true)
                typeface != null
            }
        }
    }

    override fun hasFont(fontBean: FontBean): Boolean {
        val cache = fontDir.value
        // This only checks that the file exists under its cache name and does not try to load it.
        return File(cache.key, cache.fileName(fontBean)).exists()
    }
}
