package com.ralbenex.database.bean

/**
 * 描述蒙板缓存表、背景类型和名称展示
 */
class LocalMaskBean : HashMap<String, List<MaskBean>>()
