@file:JvmName("ContentLayouts")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.Image
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil3.request.ImageRequest
import coil3.toBitmap

/**
 * The face filter's preset row (BlurGuideScreens' sheet calls it as EditorPanel.a,
 * and its restart lambda ContentLambda20 names it ContentLayouts.ContentLayout), on [listState]:
 * while the controller is [enabled] (it has [items]) those, else every preset of the favourites
 * [store]'s repository in group order (the offsets FilterEffectGroup keeps), each the photo through
 * that preset as the list's [owner] draws it, the one whose key is [selectedKey] framed. A click
 * hands the item and its index to [onClick]. [clip] is taken as the caller gives it.
 */
@Composable
fun ContentLayout(
    modifier: Modifier,
    enabled: Boolean,
    store: CollectionAdder,
    clip: Boolean,
    selectedKey: Long,
    owner: StateOwner,
    items: List<*>,
    listState: LazyListState,
    contentPadding: PaddingValues,
    onClick: (Int, Any?) -> Unit,
) {
    val shown = if (enabled) items else store.config.stateFlow.value as List<*>
    LazyRow(modifier, listState, contentPadding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(shown) { index, item ->
            val selected = (item as TimedCollection).startTime == selectedKey
            Box(
                Modifier.size(64.dp)
                    .border(2.dp, if (selected) Color(0xFF3D7BFF) else Color.Transparent)
                    .clickable { onClick(index, item) }
            ) {
                val context = LocalContext.current
                val side = with(LocalDensity.current) { 64.dp.roundToPx() }
                // The list's coil 3 loader draws the preset (its fetcher and keyer), or its placeholder.
                val image by produceState<ImageBitmap?>(null, item, owner) {
                    val request = ImageRequest.Builder(context).data(item).size(side).build()
                    value = owner.imageLoader.execute(request).image?.toBitmap()?.asImageBitmap()
                }
                image?.let { Image(it, null, Modifier.size(64.dp), contentScale = ContentScale.Crop) }
            }
        }
    }
}
