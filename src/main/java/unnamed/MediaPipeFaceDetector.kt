/*
 * Finds face landmarks in a bitmap with MediaPipe's FaceLandmarker in image mode and returns them
 * as FaceDetectionResult entries. Both transform entry points go through detectFaces: transform
 * keeps only the first face, while transformBitmap keeps up to options.count faces, each indexed
 * by its position. detectFaces builds a new landmarker from the bundled model asset on every call
 * and closes it afterwards, so no landmarker is shared between calls. When no face is found it
 * throws IllegalArgumentException instead of returning an empty list.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class MediaPipeFaceDetector : BitmapProcessor2 {
    override suspend fun transform(
        context: Context,
        bitmap: Bitmap,
    ): FaceDetectionResult = FaceDetectionResult("mediapipe", "MediaPipe", listOf(detectFirst(context, bitmap).let {
            FaceContourPoints(0, LandmarkUtils.flattenPoints(it.landmarks), it.matrix)
        }))

    override suspend fun transformBitmap(
        context: Context,
        bitmap: Bitmap,
        options: DetectionOptions,
    ): FaceDetectionResult = FaceDetectionResult("mediapipe", "MediaPipe", detectFaces(context, bitmap, options.count).mapIndexed { i, set ->
            FaceContourPoints(i, LandmarkUtils.flattenPoints(set.landmarks), set.matrix)
        })

    suspend fun detectFirst(
        context: Context,
        bitmap: Bitmap,
    ): FaceLandmarkSet = detectFaces(context, bitmap, 1).first()

    suspend fun detectFaces(
        context: Context,
        bitmap: Bitmap,
        count: Int,
    ): List<FaceLandmarkSet> {
        // A count of zero or less is raised to 1, so count 0 still asks for one face.
        val maxCount = if (count < 1) 1 else count
        val options = FaceLandmarker.FaceLandmarkerOptions.builder()
            .setBaseOptions(BaseOptions.builder().setModelAssetPath("model/face_landmarker.task").build())
            .setRunningMode(RunningMode.IMAGE)
            .setNumFaces(if (maxCount < 1) 1 else maxCount)
            .setMinFacePresenceConfidence(0.5f)
            .setMinTrackingConfidence(0.5f)
            .setMinFaceDetectionConfidence(0.5f)
            .setOutputFaceBlendshapes(false)
            .setOutputFacialTransformationMatrixes(false)
            .build()
        val landmarker = FaceLandmarker.createFromOptions(context.applicationContext, options)
        // use closes the landmarker even when detection or the no-face check throws.
        return landmarker.use {
            val image = BitmapImageBuilder(bitmap).build()
            // PhotoEraserTaskCoroutine case 22's line: the detection's result, on IO.
            val result = withContext(Dispatchers.IO) { landmarker.detect(image) }
            val faces = result.faceLandmarks()
            if (faces.isEmpty()) throw IllegalArgumentException("No face detected")
            // When no matrices come back, the list is empty and getOrNull gives every face a null
            // matrix.
            val matrices = result.facialTransformationMatrixes().orElse(null) ?: emptyList()
            List(faces.size) { i: Int -> FaceLandmarkSet(faces[i], matrices.getOrNull(i)) }
        }
    }
}
