/*
 * Switches the owner's displayed image to variant index 0 or 1. If the two variants' maximum side
 * lengths differ, it first runs the owner's size check for the chosen index. It then loads a
 * thumbnail capped at that index's maximum side, hands it to the owner, stores the index in
 * sizeIndex and pendingCount, and logs one of two fixed analytics strings. Any failure is caught;
 * only a StateException marked fatal with a non-blank message reaches the user, as a toast.
 */
package unnamed

import com.ralbenex.commont.exception.StateException
import kotlinx.coroutines.Dispatchers

class ClarityToggleJob(
    private val owner: DefinitionViewModel,
    private val index: Int,
) {

    suspend operator fun invoke() {

        try {

            // Index 0 compares against 1, and any other index compares against 0.
            val otherIndex = if (index == 0) 1 else 0

            if (owner.maxSideLength(otherIndex) != owner.maxSideLength(index)) {

                // A missing URI throws here and lands in the catch block below, so nothing in the
                // owner is updated.
                val uri = owner.getImageUri() ?: throw RuntimeException("Image uri is null")

                owner.checkImageSize(
                    uri,
                    index
                )
            }

            val config =
                (owner.getImageUri() ?: throw RuntimeException("Image uri is null")).let {
                    owner.settingsState.value.newImageRequest(owner.context, it)
                }
            config.applyDefaults()
            val maxSide = owner.maxSideLength(index)
            // The same bound is passed for both width and height, so the thumbnail fits inside a
            // maxSide square.
            val bitmapRequest = config.loadThumbnail(maxSide, maxSide)
            val bitmap = bitmapRequest.toImage().toBitmap()
            val composeImageBitmap = BitmapImage(bitmap).toPlatformBitmap()

            withContext(Dispatchers.Default) {

                owner.updateImageBitmap(
                    index,
                    composeImageBitmap
                )
            }

            owner.sizeIndex.setIntValue(index)
            owner.pendingCount.setIntValue(index)

            if (index == 0) {

                AnalyticsHolder.logger.log(
                    "\u65e0\u635f\u653e\u5927\uff08\u6e05\u6670\u5ea6\u4fee\u590d\u5207\u6362\u5230\u65e0\u635f\u653e\u5927\uff09",
                    null
                )
            } else {

                AnalyticsHolder.logger.log(
                    "\u6e05\u6670\u5ea6\u4fee\u590d\uff08\u65e0\u635f\u653e\u5927\u5207\u6362\u5230\u6e05\u6670\u5ea6\u4fee\u590d\uff09",
                    null
                )
            }
        } catch (e: Throwable) {
            // Every other Throwable, including the RuntimeException for a null URI, is dropped
            // without notice.
            if (e is StateException) {

                val message = if (e.isFatal) e.message else null

                if (!message.isNullOrBlank()) {

                    showToast(0, message)
                }
            }
        }
    }
}
