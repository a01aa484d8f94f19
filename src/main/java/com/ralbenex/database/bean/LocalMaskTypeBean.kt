/*
 * Holds mask type lists separately for domestic and foreign regions.
 */
package com.ralbenex.database.bean

class LocalMaskTypeBean(
    /**
     * 国内地区
     */
    var domestic: List<MaskTypeBean>,

    /**
     * 国外地区
     */
    var foreign: List<MaskTypeBean>,
)
