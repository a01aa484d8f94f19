package settings

import com.ralbenex.fu.data.source.FaceBeautyParametersBean
import com.tencent.mmkv.MMKV

/** The app's screen settings. Screenshots stay blocked until something allows them. */
object AppSettings {
    @JvmStatic
    var screenshotAllowed: Boolean = false

    @JvmStatic
    fun current(): AppSettings = this

    fun isScreenshotAllowed(): Boolean = screenshotAllowed

    /** The beauty camera's face-beauty values as last saved (SkinParamsRepository.release); null before the first save. */
    fun getBeautyConfig(): FaceBeautyParametersBean? =
        MMKV.defaultMMKV().decodeParcelable(BEAUTY_CONFIG, FaceBeautyParametersBean::class.java)

    fun setBeautyConfig(config: FaceBeautyParametersBean) {
        MMKV.defaultMMKV().encode(BEAUTY_CONFIG, config)
    }

    private const val BEAUTY_CONFIG = "beauty_camera_config"
}
