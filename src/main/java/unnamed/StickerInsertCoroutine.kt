/*
 * Stores a copy of a sticker under a new negative id with the given style. The id is derived from
 * a query keyed by the sticker's type. If the insert returns that id, the original bean is updated
 * and the controller is notified. Otherwise the failure is only logged.
 */
package unnamed

import com.ralbenex.database.bean.StickersBean
import androidx.window.embedding.OverlayController

class StickerInsertCoroutine(
    val style: Int, val controller: OverlayController,
    val sticker: Any?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val stickersRepository = controller.database().stickersDao()
        val stickersType = (sticker as StickersBean).type

        val queryStickersMaxId = CoroutineLauncher.runQuery(
            (stickersRepository as StickersDaoImpl).db,
            true,
            false,
            StickerTypeQuery(
                stickersType,
                23
            )
        ) as Int?

        // New id is one below the queried id and never above -1000
        val id = Math.min((queryStickersMaxId ?: -1) - 1, -1000)
        // Worked example: if the query returns null it counts as -1, giving min(-2, -1000) =
        // -1000. A stored -1200 gives -1201.
        val copied = (sticker as StickersBean).copy(id = id, style = style)

        val insertRepository = controller.database().stickersDao()
        val newId = (insertRepository as StickersDaoImpl).insert(copied).toInt()

        // A returned id that differs from the requested one is treated as failure, and the
        // original bean is left untouched.
        if (newId != id) {
            LogUtils.debug("addToCollection insert fail id:$newId  ", copied)
        } else {
            // The original bean is updated in place, so holders of it see the stored id and style.
            val bean = sticker as StickersBean
            bean.id = newId
            bean.style = style

            OverlayController.onStickerInserted(controller, newId, sticker)

            LogUtils.infoForImageEnhance("addToCollection insert success id:$newId ", copied)
        }
    }
}
