/*
 * Supplies the tutorial dialog's pages with two parts: a lookup that flattens paged tutorial
 * groups into one run of items by page number, and a card composable that loads an item's image
 * through Coil and shows its texts and a single action button. itemAt maps a page to an item, and
 * TutorialDetailItem draws one item.
 */
package yg

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import androidx.paging.compose.LazyPagingItems
import coil.Coil
import coil.request.ImageRequest
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.database.bean.TutorialItemBean
import com.zalnero.removal.R

/** The tutorial dialog's pages (TutorialDetailDialog): one item of a tutorial a page. */
object EffectCache {

    /** The page-th item counted through the loaded tutorials' items, in order; null past them. */
    fun itemAt(items: LazyPagingItems<TutorialAllBean>, page: Int): TutorialItemBean? {
        // rest counts down through the group sizes. For example, with groups of 3 and 2 items,
        // page 4 passes the first group (rest goes from 4 to 1) and returns item 1 of the second
        // group.
        var rest = page
        for (index in 0 until items.itemCount) {
            // peek reads a loaded group without asking paging for more. An unloaded slot ends the
            // search with null, because the offsets of later items cannot be counted past it.
            val group = items.peek(index) ?: return null
            // Only the matching group is read through the indexing get, which, unlike peek, tells
            // paging this position was reached.
            if (rest < group.items.size) return items[index]?.items?.getOrNull(rest)
            rest -= group.items.size
        }
        return null
    }

    /**
     * A white card: the item's image, its text and description, and a button that moves on
     * (onClick(false)) while isMiddle, else closes (onClick(true)). No caller says what isFirst changes.
     */
    @Composable
    fun TutorialDetailItem(
        modifier: Modifier,
        item: TutorialItemBean,
        isFirst: Boolean,
        isMiddle: Boolean,
        onClick: (Boolean) -> Unit,
    ) {
        val context = LocalContext.current
        // The image is loaded once per image_url and starts as null, so the card first shows an
        // empty image area that fills in when Coil returns. A failed load leaves the area empty.
        val image by produceState<ImageBitmap?>(null, item.image_url) {
            val request = ImageRequest.Builder(context).data(item.image_url).allowHardware(false).build()
            value = Coil.imageLoader(context).execute(request).drawable?.toBitmap()?.asImageBitmap()
        }
        Column(modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)) {
            // The weighted box takes the card's spare height, so the texts and button keep their
            // size and the image is fitted into what remains.
            Box(Modifier.fillMaxWidth().weight(1f)) {
                image?.let { Image(it, item.text, Modifier.fillMaxWidth(), contentScale = ContentScale.Fit) }
            }
            Text(item.text, Modifier.padding(top = 12.dp), color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(item.desc, Modifier.padding(top = 6.dp), color = Color(0xFF666666), fontSize = 13.sp)
            Text(
                stringResource(if (isMiddle) R.string.ai_extension_next else R.string.label_start_now),
                Modifier.fillMaxWidth().padding(top = 12.dp).clickable { onClick(!isMiddle) }
                    .background(Color(0xFF3D73FF), RoundedCornerShape(8.dp)).padding(vertical = 10.dp),
                color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
        }
    }
}
