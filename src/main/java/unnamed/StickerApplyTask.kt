/*
 * Adds the sticker through the controller, with a StickerCacheContinuation built from the album,
 * the sticker and the remote settings.
 */
package unnamed

import com.ralbenex.database.bean.StickersBean

suspend fun StickerTouchController.StickerApplyTask(
    sticker: StickersBean,
    album: Int,
    remoteConfig: SettingsStore?,
    isUseRemote: Boolean,
) {
    addSticker(
        sticker = sticker,
        cacheCallback = StickerCacheContinuation(album, sticker, remoteConfig, isUseRemote, null)
    )
}
