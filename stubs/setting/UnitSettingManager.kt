package setting

import model.UnitSetting

/**
 * Stand-in for the ad service's unit settings (the ad server is not rebuilt): every unit gets the
 * default setting, which keeps the screen's orientation.
 */
object UnitSettingManager {
    fun getSetting(unitId: String) = UnitSetting()
}
