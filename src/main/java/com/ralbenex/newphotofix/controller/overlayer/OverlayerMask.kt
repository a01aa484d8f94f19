/*
 * Feeds a Compose mask picker. A pager backed by a remote mediator and the local database loads
 * mask categories into a paging differ, and each change the differ reports bumps a version
 * counter. Every version re-reads all masks from the database, tags each one with its disk-cache
 * state, groups them by category name and merges the groups into a map that the repository
 * callback also writes to. The snapshot-state list maskList is refilled from the selected
 * category's group by a version update, by the repository's group callback or by selectMaskType.
 * After each version update the last loaded category is read so that the differ can fetch more
 * pages.
 */
package com.ralbenex.newphotofix.controller.overlayer

import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.MaskTypeBean
import com.ralbenex.database.paging.MaskTypeRemoteMediator
import com.ralbenex.newphotofix.bean.MaskBean
import com.ralbenex.newphotofix.bean.MaskSource
import com.ralbenex.newphotofix.bean.MaskTranslateBean
import db.BackgroundApi
import jd.RenderDrawContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import q6.DebugFlags
import s.b_2
import s.i
import x7.RetrofitClient
import ya.EffectSource
import yc.EffectCache

class OverlayerMask(application: Application) : AndroidViewModel(application) {

    /**
     * Read once at construction, whereas the pager reads the flag again each time it builds its
     * mediator or paging source.
     */
    private val isDomestic = DebugFlags.isDomestic()
    var maskList = mutableStateListOf<RenderDrawContext>()
    private var groupedMasks = mutableMapOf<String, List<RenderDrawContext>>()


    /**
     * Bumped by onDataChange, and every new value reruns the database read and grouping in init.
     * As a StateFlow it can skip intermediate values when bumps arrive faster than they are
     * collected, so only the latest version is sure to be processed.
     */
    private val dataVersion = MutableStateFlow(0)

    val refreshCounter = mutableIntStateOf(0)

    private val pagingFlow: Flow<PagingData<MaskTypeBean>> by lazy {
        val countryCode = if (DebugFlags.isDomestic()) "domestic" else "foreign"
        Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = MaskTypeRemoteMediator(
                TelsaTecDatabase.getInstance(AppContextHolder.getContext()),
                RetrofitClient.getRetrofit("https://api.masks.example/").create(
                    BackgroundApi::class.java
                ),
                countryCode
            ),
            pagingSourceFactory = {
                TelsaTecDatabase.getInstance(AppContextHolder.getContext()).maskTypeDao()
                    .pagingSource(DebugFlags.isDomestic())
            }
        ).flow
    }

    private val differ: AsyncPagingDataDiffer<MaskTypeBean> by lazy {
        AsyncPagingDataDiffer(
            diffCallback = MaskTypeBeanDiffCallback(),
            updateCallback = MaskTypeBeanUpdateCallback(::onDataChange)
        )
    }

    val maskState = mutableStateOf<MaskBean?>(null)

    val repository by lazy {
        EffectCache(getApplication()).apply {
            setOnGroupLoaded { grouped ->
                groupedMasks[getGroupName()] = grouped

                // Stores the loaded group under the repository's current group name but shows it
                // only when that name is the one selected, so a load for another category never
                // replaces the visible list.
                if (selectedName.value == getGroupName()) {
                    maskList.clear()
                    maskList.addAll(grouped)
                }
            }
        }
    }
    private var preName: String = ""
    private val selectedName = mutableStateOf<String?>(null)

    // 缓存派生状态选择结果
    private val selectionEmptyState = derivedStateOf {
        // Recomputed when selectedName or maskList changes.
        selectedName.value == repository.getGroupName() && maskList.isEmpty()
    }

    init {
        // 将分页数据提交给 differ
        viewModelScope.launch(Dispatchers.IO) {
            pagingFlow.collect { data ->
                differ.submitData(data)
            }
        }

        // 数据版本变化时重新读取蒙版并按分类分组
        val imageLoader = b_2.c(AppContextHolder.getContext())
        viewModelScope.launch(Dispatchers.Main) {
            val dataGroup = dataVersion.map { version ->
                val data = TelsaTecDatabase.getInstance(AppContextHolder.getContext()).maskDao()
                    .getMasks(isDomestic)
                // Placeholders in the snapshot are null, which is why every field read goes
                // through bean?.
                val snapshot = differ.snapshot()
                val translates = snapshot.map { bean ->
                    MaskTranslateBean().apply {
                        key = bean?.className
                        it = bean?.getLanguage("it")
                        ar = bean?.getLanguage("ar")
                        en = bean?.getLanguage("en")
                        ja = bean?.getLanguage("ja")
                        ch = bean?.getLanguage("zh")
                        ru = bean?.getLanguage("ru")
                    }
                }
                // An empty snapshot keeps the previous maskState.
                if (translates.isNotEmpty()) {
                    maskState.value = MaskBean().apply {
                        this.translations = translates
                    }
                }

                // The first category of the snapshot is selected only while nothing is selected.
                // An empty snapshot leaves the selection null.
                if (selectedName.value == null) {
                    selectedName.value = snapshot.firstOrNull()?.className
                }
                // This local list shadows the field maskList, so the state list is not touched
                // until collect.
                val maskList = data.map {
                    RenderDrawContext(loadCacheStateOf(
                        MaskSource(
                            it.id,
                            it.big,
                            it.small,
                            it.isVip
                        ),imageLoader
                    ), className = it.className)
                }

                // For example, three masks with class names a, a and b give {a=[two masks], b=[one
                // mask]}, which is paired with the version, for example (3, that map).
                val grouped = maskList.groupBy { it.className }
                version to grouped
            }
            dataGroup.flowOn(Dispatchers.IO)
            .collect{ (dataVersion, dataList) ->
                groupedMasks.putAll(dataList)
                // With no selection, or no group for it, the shown list is left as it is.
                groupedMasks[selectedName.value]?.let {
                    maskList.clear()
                    maskList.addAll(it)
                }

                repository.updateGroups(dataVersion, groupedMasks)

                LogUtils.debug(
                    "asyncPagingDataDiffer",
                    differ.itemCount,
                    dataVersion,
                )
                // 访问最后一项以触发加载下一页
                if (differ.itemCount > 0) {
                    // If that access starts a load, the resulting change bumps dataVersion and
                    // this block runs again.
                    differ.getItem(differ.itemCount - 1)
                }
            }

        }

        viewModelScope.launch(Dispatchers.IO) {
            // Runs alongside the paging collection, and its group callback fills maskList only if
            // that group is already selected.
            repository.load()
        }
    }

    fun refreshCurrent() {
        // Also overwrites preName, since isChangePreName defaults to true.
        selectMaskType(repository.getGroupName())
    }

    fun selectMaskType(enName: String, isChangePreName: Boolean = true) {
        if (isChangePreName) {
            preName = enName
        }
        selectedName.value = enName
        // The list is cleared even when no group exists for the name, which leaves it empty until
        // a later version or a repository load supplies one.
        maskList.clear()
        val group = groupedMasks[selectedName.value]
        if (group != null) {
            maskList.addAll(group)
        }
    }

    // 触发刷新的方法
    fun pulseRefresh() {
        val temp = refreshCounter.intValue
        // The counter ends at its starting value, and only the write in between differs.
        refreshCounter.intValue++
        refreshCounter.intValue = temp
    }

    // 使用派生状态判断
    fun isSelectionEmpty(): Boolean {
        return selectionEmptyState.value
    }

    // 分页数据变化时递增数据版本
    private fun onDataChange() {
        dataVersion.value++
    }

    // 根据磁盘缓存设置缓存状态：1 表示已缓存，-1 表示未缓存
    private fun <T : EffectSource> loadCacheStateOf(data: T,imageLoader: i): T {
        // A null key returns the source with its cacheState untouched.
        val cacheKey = data.key?.toString() ?: return data

        // 检查磁盘缓存
        val diskSnapshot = imageLoader.diskCache?.b(cacheKey)
        // A null diskCache also gives null here, so the state becomes -1.
        if (diskSnapshot != null) {
            data.cacheState.value = 1
        } else {
            data.cacheState.value = -1
        }

        // 关闭快照，忽略关闭时的异常
        if (diskSnapshot != null) {
            // The snapshot is closed right after the check because only its presence is used.
            try {
                diskSnapshot.close()
            } catch (e: Exception) {
            }
        }
        return data
    }
}
