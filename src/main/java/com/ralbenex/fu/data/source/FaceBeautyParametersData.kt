/*
 * Holds versioned beauty-filter settings, moves older data up to the current version through
 * FaceBeautyMigrator, and wraps itself in a FaceBeautyParametersBean.
 */
package com.ralbenex.fu.data.source

import java.util.HashMap

import unnamed.FaceBeautyMigrator

/**
 * 美颜参数数据类
 */
data class FaceBeautyParametersData @JvmOverloads constructor(
    var version: Int = 0,
    var filterName: String = "origin",
    var filterIntensity: Double = 0.0,
    var beautyParameters: HashMap<String, Any> = HashMap(),
){
    /**
     * 如果 version 低于当前版本号，迁移到当前版本。
     */
    fun migrateToCurrentVersion(): FaceBeautyParametersData {
        // All the migration work happens in FaceBeautyMigrator, so this method returns whatever
        // object it produces.
        return FaceBeautyMigrator.migrate(this)
    }


    /**
     * 转换为 FaceBeautyParametersBean 实例
     */
    fun toFaceBeautyParametersBean(): FaceBeautyParametersBean {
        val value = FaceBeautyParametersBean()
        value.parametersData = this
        return value
    }
}
