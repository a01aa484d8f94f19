package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The mask tile's gestures (MaskPanel's AdSignalUtils.applyInteractionModifier, the shape of
 * applyInteractionModifierWithFlag): while enabled, a tap hands the mask to onClick (the editor's
 * load), a long press adds it to or removes it from the favourites through the overlayer.
 */
object MaskTileGesture {
    @JvmStatic
    fun applyInteractionModifier(
        modifier: Modifier, enabled: Boolean, bean: MaskMaterialDrawBean, overlayer: CollectionOverlayer,
        scope: CoroutineScope, onClick: (MaskMaterialDrawBean) -> Unit
    ): Modifier {
        if (!enabled) return modifier
        return modifier.pointerInput(bean, overlayer) {
            detectTapGestures(onLongPress = {
                scope.launch {
                    if (bean.hasCollection()) overlayer.removeCollection(bean.collectionId)
                    else overlayer.collect(bean.collectionId, bean)
                }
            }, onTap = { onClick(bean) })
        }
    }
}
