package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colours the puzzle's option lists draw an item in (PuzzleScreens' ratio
 * items read them as packed colours): the chosen item in the app's selection colour
 * (select_color), the others dark grey.
 */
class ShapeCacheKeeper {
    @JvmField val selectedColor: Long = Color(0xFF2778FB).value.toLong()
    @JvmField val normalColor: Long = Color(0xFF333333).value.toLong()
}
