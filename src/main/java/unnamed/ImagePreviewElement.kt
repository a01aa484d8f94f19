/*
 * Carries the original and processed images, the show-source flag, padding, content scale and
 * alignment to an ImagePreviewNode. Because it is a data class, Compose uses equality on these six
 * values to decide whether the node needs updating. create copies them onto a new node, update
 * hands them to an existing node in a single call, and inspectableProperties lists them under the
 * name "ImagePreview".
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * ImagePreviewElement - 图片预览元素，用于Modifier.Node实现
 */
private data class ImagePreviewElement(
    val originalImage: ImageBitmap?,
    val processedImage: ImageBitmap?,
    val isShowSource: Boolean,
    val contentPadding: PaddingValues,
    val contentScale: ContentScale,
    val alignment: Alignment
) : ModifierNodeElement<ImagePreviewNode>() {

    override fun create(): ImagePreviewNode {
        return ImagePreviewNode().also {
            it.originalImage = originalImage
            it.processedImage = processedImage
            it.isShowSource = isShowSource
            it.contentPadding = contentPadding
            it.contentScale = contentScale
            it.alignment = alignment
        }
    }

    /**
     * Compose calls this only when the new element is not equal to the previous one, and the node
     * receives all six values together.
     */
    override fun update(node: ImagePreviewNode) {
        node.update(
            originalImage = originalImage,
            processedImage = processedImage,
            isShowSource = isShowSource,
            contentPadding = contentPadding,
            contentScale = contentScale,
            alignment = alignment
        )
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "ImagePreview"
        properties["originalImage"] = originalImage
        properties["processedImage"] = processedImage
        properties["isShowSource"] = isShowSource
        properties["contentPadding"] = contentPadding
        properties["contentScale"] = contentScale
        properties["alignment"] = alignment
    }
}
