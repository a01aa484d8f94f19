package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.paging.ExperimentalPagingApi
import classify.EffectClassification
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.paging.StickersRemoteMediator
import com.ralbenex.stickers.ui.StickersMain
import kotlinx.coroutines.launch

/**
 * The stickers tool's panel content (StickersPanel's; written): the picker over the
 * database's sticker classes of the region, which StickersRemoteMediator fetches
 * from the resource service; a tapped sticker goes to the tool's editor. The picture
 * button's action is given nowhere, so it does nothing.
 */
@OptIn(ExperimentalPagingApi::class)
@Composable
fun StickersPicker(tool: PhotoFixStickersFragment) {
    val context = LocalContext.current
    val state = remember {
        val database = TelsaTecDatabase.getDatabase(context)
        val domestic = FeatureFlags2.isFlagE()
        // The classes' mediator fetches the region's classes and each class's stickers into the database.
        val mediator = StickersRemoteMediator(database, ResourceApiService.create(), if (domestic) "domestic" else "foreign")
        EffectClassification(database.collectionDao(), domestic, mediator)
    }
    val scope = rememberCoroutineScope()
    StickersMain(state, getPicture = {}, getItem = { bean -> scope.launch { tool.editor?.addSticker(bean) {} } })
}

/** The picker as the composable lambda Java hands to the panel's theme. */
fun stickersPickerContent(tool: PhotoFixStickersFragment): @Composable () -> Unit = { StickersPicker(tool) }
