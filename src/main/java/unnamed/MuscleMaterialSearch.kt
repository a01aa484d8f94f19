/*
 * Material search factory of type 2 that turns search documents into a set of class names to load.
 * getSearchMaterialResult keeps the classifications of documents matching getType. If any matching
 * classification is empty, it returns only a PairAcceptor holder. Otherwise it maps the
 * classifications to class names, through queryHolder's material types or a fixed name table, and
 * returns them wrapped in MakeupCache2. fetchMaterials and loadMaterials both go through a lazily
 * built CacheFileManager.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.ralbenex.database.bean.MaterialTypeBean
import com.ralbenex.database.bean.MuscleBean
import com.telsatec.search.document.SearchDocument
import com.zalnero.removal.R

class MuscleMaterialSearch : ModelFactory(),
    ContentFragmentHost {

    // search material params
    var queryHolder: MaterialQuery? =
        null

    override val self: Any
        get() = this

    override fun getName(): Int {
        return R.string.beautify_function_title_muscle_material
    }

    override fun getType(): Int {
        // This value also filters documents in getSearchMaterialResult: only those with
        // materialType 2 are kept.
        return 2
    }

    override fun host(): ContentFragmentHost {
        return this
    }

    override fun createResultHolder(
        context: Context,
        packageName: String,
        materialDetailKey: ActionCallback,
        resumeAction: ActionCallback
    ): ResultHolder {
        return ResultHolder(
            FileSelectorFactory(
                materialDetailKey,
                resumeAction,
                packageName,
                this,
                20
            )
        )
    }


    override fun putArguments(args: Bundle, data: Any?) {
        // A null data value is stored as a null parcelable under the same key.
        val muscleBean = data as MuscleBean?
        args.putParcelable("Search_Material", muscleBean)
    }


    override fun getSearchMaterialResult(
        param: ImageParam,
        contentList: List<*>
    ): Any? {
        // 转化成模版数据
        val previewList: MutableList<Any?> = ArrayList()
        var haveNull: Boolean = false
        for (bean in contentList) {
            bean as SearchDocument
            // Documents of any other material type add nothing.
            val previewBean: String? = if (bean.materialType != getType()) null else {
                if (bean.materialClassification.length == 0) {
                    // Once an empty classification is seen, haveNull stays true, so this and every
                    // later matching document is dropped. Earlier entries remain in previewList,
                    // but the method then returns originHolder without mapping them.
                    haveNull = true
                }
                if (haveNull) null else bean.materialClassification
            }

            previewBean?.let { previewList.add(it) }
        }

        // With no matching documents and no empty classification there is nothing to load, so the
        // result is null.
        if (!haveNull && previewList.isEmpty()) {
            return null
        }


        // Built before the branches because both the early return and the final result use it.
        val originHolder = PairAcceptor(param, tracer = this, value = 4)

        if (haveNull) {
            val level = LogUtils.config().level
            val mode = LogUtils.config().mode
            // With logging disabled, the level and mode handling below is skipped.
            if (!LogUtils.config().enabled) {
                return originHolder
            }
            // Level and mode are saved under the config's lock and set to the values read before
            // the check. In finally they are restored only if nobody changed them in the meantime.
            val previousLevel: Byte
            val previousMode: Byte
            synchronized(LogUtils.config()) {
                previousLevel = LogUtils.config().level
                previousMode = LogUtils.config().mode
            }
            LogUtils.config().level = level
            LogUtils.config().mode = mode
            try {
                LogUtils.debugWithTag("test_", "getSearchMaterialResult", previewList, queryHolder?.materialTypes)
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().mode = previousMode
                    }
                }
            }
            return originHolder
        }


        // 查询模板详情
        val materialTypeList = queryHolder?.materialTypes
        // Same save, log and conditional restore pattern as the empty-classification branch,
        // except that logging is not required for the mapping to run.
        val level = LogUtils.config().level
        val mode = LogUtils.config().mode
        if (LogUtils.config().enabled) {
            val previousLevel: Byte
            val previousMode: Byte
            synchronized(LogUtils.config()) {
                previousLevel = LogUtils.config().level
                previousMode = LogUtils.config().mode
            }
            LogUtils.config().level = level
            LogUtils.config().mode = mode
            try {
                LogUtils.debugWithTag("test_", "getSearchMaterialResult", previewList, materialTypeList)
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().mode = previousMode
                    }
                }
            }
        }

        // Without material types from queryHolder, each classification maps through a fixed table
        // to a male and a female name. For example, "Biceps" gives muscleM3 and muscleF3, while an
        // unknown name passes through unchanged.
        val reformatList: List<String> = if (materialTypeList.isNullOrEmpty()) {
            // 名称转化
            val result = ArrayList<String>()
            previewList.forEach {
                val preList = when (it as String) {
                    "Abs" -> {
                        listOf("muscleM1", "muscleF1")
                    }

                    "Pectoralis" -> {
                        listOf("muscleM2", "muscleF2")
                    }

                    "Biceps" -> {
                        listOf("muscleM3", "muscleF3")
                    }

                    "Mermaid line" -> {
                        listOf("muscleM4", "muscleF4")
                    }

                    "Tattoo" -> {
                        listOf("muscleM5", "muscleF5")
                    }

                    else -> {
                        listOf(it)
                    }
                }
                result.addAll(preList)
            }
            result
        } else {
            val result = ArrayList<List<String>>()
            val maleList = ArrayList<MaterialTypeBean>()
            val femaleList = ArrayList<MaterialTypeBean>()

            for (index in materialTypeList.indices) {
                val materialTypeBean = materialTypeList[index] as MaterialTypeBean
                // Types whose className starts with muscleM (case-sensitive) count as male, and
                // every other type goes to the female list whatever its prefix.
                if (materialTypeBean.className.startsWith("muscleM", false)) {
                    maleList.add(materialTypeBean)
                } else {
                    femaleList.add(materialTypeBean)
                }
            }

            // For each classification, the first male and first female type whose en equals it are
            // taken. A classification with no match in either list adds nothing.
            previewList.forEach { en ->
                val maleBean = maleList.firstOrNull {
                    it.en == en
                }

                val femaleBean = femaleList.firstOrNull {
                    it.en == en
                }

                var file: List<String>? = null
                if (maleBean != null && femaleBean != null) {
                    file = listOf(maleBean.className, femaleBean.className)
                } else if (maleBean != null) {
                    file = listOf(maleBean.className)
                } else if (femaleBean != null) {
                    file = listOf(femaleBean.className)
                }
                file?.let { result.add(it) }
            }

            // Flattening yields the male name before the female name for each classification, in
            // previewList order.
            result.flatten()
        }

        if (reformatList.isNotEmpty()) {
            // Duplicates collapse in the set, so two "Abs" documents yield a single muscleM1 and a
            // single muscleF1.
            val fileList = reformatList.toSet()

            val templateTask =
                MakeupCache(fileList)
            return MakeupCache2(templateList = originHolder, makeupTaskHolder = templateTask)
        }
        // Reached when no classification matched any type, which leaves an empty list.
        return null
    }


    override fun loadMaterials(
        fragment: ContentFragment,
        continuation: ContinuationImpl4
    ): Any? {
        // Ignores continuation and returns the cache manager's result for fragment directly.
        return this.cacheManager.fileDownloadResult(fragment)
    }


    /**
     * Created on first use by either loading path and shared by both afterwards.
     */
    private val cacheManager: CacheFileManager by lazy {
        CacheFileManager()
    }

    override suspend fun fetchMaterials(
        fragment: ContentFragment
    ): Any? {
        val templateList = cacheManager.loadDocuments(fragment)
        // A null from loadDocuments is logged and returned as null.
        if (templateList == null) {
            LogUtils.error("Required value was null.")
            return null
        }
        return templateList
    }


}
