package unnamed

import com.zalnero.removal.R

/** A row of the home screen's feature popup. */
object ItemPopView {
    /** The features the popup offers, each with its label. */
    enum class PopFeature(val label: Int) {
        IMPORT(R.string.pop_feature_import),
        RETOUCH(R.string.function_ai_extension),
        BEAUTY_CAMERA(R.string.function_beauty_camera),
        IMAGE_EDITOR(R.string.function_image_enlargement),
        FACE_MOSAIC(R.string.function_face_mosaic),
        PORTRAIT(R.string.function_ai_hair),
        AI_ARTIST(R.string.function_ai_painting)
    }
}
