/*
 * Pairs a domestic and a foreign LocalMaskBean in one holder.
 */
package com.ralbenex.database.bean

class LocalMaskRegionBean(
    /**
     * 国内地区
     */
    var domestic: LocalMaskBean,

    /**
     * 国外地区
     */
    var foreign: LocalMaskBean,
)
