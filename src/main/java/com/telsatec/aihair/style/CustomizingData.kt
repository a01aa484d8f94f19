/*
 * Holds the hair-customizing choices (the style list, the template list, the auto-generate flag
 * and the selected styles and template) and positions a bubble popup above an anchor. The
 * selection is read back from AppSettings when the object is built, and saveSelection writes it
 * back as list indices. calculatePosition also changes the shared bubble paint, so the arrow is
 * placed by the most recent positioning pass.
 */
package com.telsatec.aihair.style

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.ralbenex.commont.utils.AppSettings
import java.util.LinkedList
import model.ColorBean
import model.HairStyle
import model.StyleRepository
import model.TemplateRepository

/**
 * Density is delegated to one built from the context, so every dp-to-px conversion here uses that
 * context's screen density.
 */
class CustomizingData(context: Context) : PopupPositionProvider, Density by Density(context) {

    public val bubbleBackground: BubbleBackground by lazy { BubbleBackground(this) }

    public val popupProperties =
        PopupProperties(focusable = false, clippingEnabled = false)

    public val styles: List<ColorBean> by lazy { StyleRepository.loadStyles().map(::ColorBean) }

    public val templates: List<HairStyle> by lazy { TemplateRepository.loadTemplates(context) }

    public var autoGenerate: MutableState<Boolean> = mutableStateOf(AppSettings.isAutoGenerate())

    // Restores the saved selection, marking each restored style as selected.
    public val selectedStyles = LinkedList<ColorBean>().apply {
        // Reading styles here forces the lazy style list to load. getOrNull skips saved indices
        // that are out of range. A repeated index adds the same bean twice.
        AppSettings.getSelectedStyleIndices().forEach { index ->
            styles.getOrNull(index)?.let {
                it.setSelected(true)
                add(it)
            }
        }
    }

    /**
     * If the saved index is out of range, the first template is used instead. first() throws if
     * the template list is empty.
     */
    public var selectedTemplate: MutableState<HairStyle> =
        mutableStateOf(templates.getOrNull(AppSettings.getSelectedTemplateIndex()) ?: templates.first())


    public val bubbleWidthDp: Dp
        get() = bubbleBackground.bubblePaint.getBubbleWidth().toDp()

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // The popup's bottom ends 13dp above the anchor's top. For example, with top 500, height
        // 100 and 13dp as 26px, y is 374.
        val y = with(anchorBounds) { top - popupContentSize.height - 13.dp.roundToPx() }
        // For example, a 1080px window and 600px content give x = 240.
        val x = (windowSize.width - popupContentSize.width) / 2

        // The popup is centred in the window; the arrow is moved to point at the anchor's centre.
        return with(bubbleBackground.bubblePaint) {
            setBounds(0, 0, popupContentSize.width, popupContentSize.height)
            // The arrow offset is the anchor's centre minus the arrow centre's window x. For
            // example, anchor centre 200, x 240, inset 10 and width 20 give 200 - 260 = -60.
            setArrowOffset(anchorBounds.left + anchorBounds.width / 2f - (x + getArrowInset() + getArrowWidth() / 2f))

            IntOffset(x, y)
        }
    }

    public fun saveSelection() {
        // indexOf returns -1 for a template that is not in the list. On restore, -1 falls back to
        // the first template.
        AppSettings.setSelectedTemplateIndex(templates.indexOf(selectedTemplate.value))
        AppSettings.setAutoGenerate(autoGenerate.value)
        // Styles that are not found are saved as -1, and the restore step skips them.
        AppSettings.setSelectedStyleIndices(selectedStyles.map { styles.indexOf(it) })
    }
}
