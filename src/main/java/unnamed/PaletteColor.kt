package unnamed

import androidx.compose.ui.graphics.Color

/**
 * One colour of the hair colour palette (written from its callers; the class exists nowhere): its
 * packed colour and whether it is locked (a paid colour). HairStackDetector.applyFirstVisibleLayer
 * skips locked ones; as a picked colour it hands on its [color] as CustomColorBox does. The compiled
 * panel (ThumbnailItemContent) names a palette item with a colour and a vip flag ImageColorOption:
 * the same item, not joined yet (its label and preview are not written).
 */
class PaletteColor(@JvmField val packed: Long, @JvmField val isLocked: Boolean) : AbstractMatcher() {
    val color: Color get() = Color(packed.toULong())

    override fun createDelegate(): Any = color
}
