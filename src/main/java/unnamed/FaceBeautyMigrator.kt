package unnamed

import com.ralbenex.fu.data.source.FaceBeautyParametersBean
import com.ralbenex.fu.data.source.FaceBeautyParametersData

/** Brings saved beauty parameters to the current version (0, the only one so far); a newer version can't be read. */
object FaceBeautyMigrator {
    fun migrate(data: FaceBeautyParametersData): FaceBeautyParametersData {
        require(data.version <= FaceBeautyParametersBean.VERSION) { "unknown version ${data.version}" }
        return data.copy(version = FaceBeautyParametersBean.VERSION)
    }
}
