package com.ralbenex.commont.unlock

import com.ralbenex.commont.unlock.data.OneTermData

/**
 * 单次购买恢复状态工厂。
 */
// region 组合逻辑
internal object OneTermDataFactory : () -> OneTermData {
    // region 查询
    // 构造一个空的 {@code OneTermData} 供 {@code UnlockHelper} 使用。
    override fun invoke(): OneTermData = OneTermData()
    // endregion
}
// endregion
