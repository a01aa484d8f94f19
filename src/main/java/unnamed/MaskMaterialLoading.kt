package unnamed

import androidx.compose.runtime.snapshotFlow
import com.ralbenex.database.bean.MaskBean
import kotlinx.coroutines.flow.first

/**
 * The default mask a search hands on (MaskEditorView.loadMaskBean): selects the bean's mask class,
 * then waits until that class's list in [MaskSearchViewModel.selectedMasks] holds the material with
 * the bean's id.
 */
suspend fun MaskSearchViewModel.loadMaskMaterial(bean: MaskBean): MaskMaterialDrawBean {
    MaskSearchViewModel.updateQuery(this, bean.className)
    return snapshotFlow {
        selectedMasks.firstOrNull { (it as MaskMaterialDrawBean).owner.id == bean.id }
    }.first { it != null } as MaskMaterialDrawBean
}

/**
 * MaskSearchViewModel.findTitleIndex's wait ("awaitTitleIndex"): until the mask classes' translations
 * hold [key], then its position among them.
 */
suspend fun MaskSearchViewModel.awaitTitleIndex(key: String): Int = snapshotFlow {
    (maskBeanState.value as com.ralbenex.newphotofix.bean.MaskBean?)?.translations
        ?.indexOfFirst { it.key == key } ?: -1
}.first { it != -1 }
