/*
 * Applies an effect switch to a PageNavigator. It reads the current selection, resolves new
 * indices from it, and then runs a main-thread task if this object already has a filter key, or
 * else refreshes. Only after that does it overwrite its fields with the resolved indices and the
 * filter key of the selection it read first.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ChangeEffectTransition - 特效切换事务
 * 记录切换后特效所在的分类、组、特效索引及过滤器标识
 */
class ChangeEffectTransition : TransitionBase() {
    /** @brief 目标分类索引字段 */
    var classificationIndex: Int = 0
    /** @brief 目标组索引字段 */
    var groupIndex: Int = 0
    /** @brief 目标特效索引字段 */
    var effectIndex: Int = 0
    /** @brief 目标过滤器标识字段 */
    var filterKey: FilterKey = FilterKey.None

    /**
     * The order matters: the filterKey test uses the value held before this call, and the fields
     * are replaced only at the end.
     */
    override suspend fun execute(
        value: PageNavigator,
    ) {
        val currentState = value.currentSelection()

        val (newClass, newGroup, newEffect) =
            resolveEffectIndices(value, currentState)

        // 当前选择不属于任何组时，组索引置为 -1
        val group = if (newGroup != -1 && currentState != null && currentState.ungrouped) -1 else newGroup

        if (filterKey != FilterKey.None) {
            withContext(Dispatchers.Main, MainThreadTask(this, value, null, 18))
        } else {
            value.refresh(null, false)
        }

        classificationIndex = newClass
        groupIndex = group
        effectIndex = newEffect

        // A null selection or null filter stores FilterKey.None, which sends the next execute down
        // the refresh branch.
        this.filterKey = currentState?.filter?.key ?: FilterKey.None
    }

    override fun toString(): String {
        val keyStr = filterKey.toString()
        return "ChangeEffectTransition(classificationIndex=$classificationIndex, groupIndex=$groupIndex, effectIndex=$effectIndex, filterKey=$keyStr)"
    }
}
