package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/**
 * Compose's `WindowInsets.only(sides)` for Java callers, which can't pass a WindowInsetsSides:
 * [insets] kept on the sides given as WindowInsetsSides bits (16 top, 32 bottom, 9 start, 6 end),
 * the others 0. PhotoFixComposables takes the bottom of the system bars for the ad offset.
 */
class LayerHolder(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(
    listOf(WindowInsetsSides.Top to 16, WindowInsetsSides.Bottom to 32, WindowInsetsSides.Start to 9, WindowInsetsSides.End to 6)
        .filter { (sides and it.second) == it.second }.map { it.first }.reduce { all, side -> all + side }
)
