package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The hair colour palette's pieces for its Java composables (HairPaletteParts, ThumbnailItemContent;
 * their compiled calls name them under lost names): the grid and the picked cell's mark.
 */
object HairPaletteLayouts {
    @JvmStatic
    fun grid(
        columns: Int, modifier: Modifier, state: LazyGridState, contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal,
        content: (LazyGridScope) -> Unit, composer: Composer,
    ) {
        val grid: @Composable () -> Unit = {
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns), modifier = modifier, state = state, contentPadding = contentPadding,
                verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
                content = { content(this) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (grid as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The picked cell's mark (its compiled call names an icon helper under a lost name): material3's Icon with a packed tint. */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer) {
        val icon: @Composable () -> Unit = {
            Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (icon as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
