/*
 * Supplies the unlock rules: six new rule instances in a fixed order, with DefaultUnlockRule last.
 */
package com.ralbenex.commont.unlock

import a9.DefaultUnlockRule
import a9.UnlockRule
import b9.BAdCache
import c9.EffectCache
import d9.DAdCache
import e9.EffectRenderer
import f9.FAdCache

/**
 * 解锁规则集合工厂。
 */
// region 组合逻辑
internal object UnlockItemsFactory : () -> List<UnlockRule> {
    // region 查询
    // 按固定顺序返回全部六条解锁规则。
    override fun invoke(): List<UnlockRule> {
        // Each call returns a new list, so callers never share rule instances.
        return listOf(
            EffectCache(),
            FAdCache(),
            EffectRenderer(),
            BAdCache(),
            DAdCache(),
            DefaultUnlockRule()
        )
    }
    // endregion
}
// endregion
