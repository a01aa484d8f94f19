package com.ralbenex.database.bean

/**
 * 描述背景缓存表、背景类型和名称展示
 */
class LocalBGBean : HashMap<String, List<BackgroundBean>>()
