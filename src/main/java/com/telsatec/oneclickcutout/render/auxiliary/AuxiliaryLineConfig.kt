package com.telsatec.oneclickcutout.render.auxiliary

/** Whether the guides react at all (off while they are being reset). */
object AuxiliaryLineConfig {
    var enabled = true
        private set

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
