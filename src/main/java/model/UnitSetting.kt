package model

/** A unit's settings: the orientation its video is shown in (Configuration's 1 portrait, 2 landscape; 0 keeps the screen's). */
class UnitSetting(private val orientation: Int = 0) {
    fun getOrientation() = orientation
}
