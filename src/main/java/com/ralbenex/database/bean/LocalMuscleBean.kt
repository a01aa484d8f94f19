/*
 * Holds muscle detail sets separately for domestic and foreign regions.
 */
package com.ralbenex.database.bean

class LocalMuscleBean(
    /**
     * 国内地区
     */
    var domestic: LocalMuscleBeanDetail,

    /**
     * 国外地区
     */
    var foreign: LocalMuscleBeanDetail,
)
