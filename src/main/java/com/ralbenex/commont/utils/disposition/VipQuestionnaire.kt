/*
 * Tracks whether the VIP questionnaire was filled, skipped or shown, and fillOut and skip each
 * save the whole object as JSON under "questionnaire_config_vip".
 */
package com.ralbenex.commont.utils.disposition

import unnamed.AppConfig
import com.blankj.utilcode.util.GsonUtils

/**
 * 所有字段均提供默认值
 */
data class VipQuestionnaire(

    /**
     * 问卷地址
     */
    var url:String = "",

    /**
     * 填写时间
     */
    var fillInTheTime: Long = 0L,

    /**
     * 跳过时间
     */
    var defaultFillInTheTime: Long = 0,

    /**
     * 是否跳过
     */
    var isSkipping: Boolean = false,

    /**
     * 跳过保存次数
     */
    var skipSaveTimes: Int = 0,

    /**
     * 是否展示
     */
    var isShowed: Boolean = false
) {
    companion object {
        /**
         * 最大跳过保存次数
         */
        const val MAX_SKIP_SAVE_TIMES = 8
    }

    fun fillOut() {
        fillInTheTime = System.currentTimeMillis()

        save()
    }

    fun isFilledOut(): Boolean {

        // Any positive timestamp counts as filled; the default 0 means never filled.
        return fillInTheTime > 0
    }

    fun isShow(): Boolean {
        return isShowed
    }

    fun save() {
        AppConfig.mmkv.putString("questionnaire_config_vip", GsonUtils.toJson(this))
    }

    fun skip() {
        isSkipping = true
        // Skipping restarts the skip counter at zero before saving.
        skipSaveTimes = 0
        save()
    }

}
