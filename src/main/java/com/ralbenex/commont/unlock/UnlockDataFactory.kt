package com.ralbenex.commont.unlock

import com.ralbenex.commont.unlock.data.UnlockData

/**
 * 单次解锁状态工厂。
 */
// region 组合逻辑
internal object UnlockDataFactory : () -> UnlockData {
    // region 查询
    // 构造一个空的 {@code UnlockData} 供 {@code UnlockHelper} 使用。
    override fun invoke(): UnlockData = UnlockData()
    // endregion
}
// endregion
