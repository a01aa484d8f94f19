/*
 * Seeds the database with default mask, muscle and puzzle data from JSON assets, and runs slim
 * processing for a bitmap on a dedicated EGL thread. Each of the three default loaders first
 * checks its type table and returns at once if that table holds rows. Otherwise it inserts
 * domestic entries, then foreign ones, setting the domestic flag on every type and item and
 * copying each type's className onto its items. The loaders share only the database. loadTextures
 * owns its thread from start to quit and hands each slim result to a callback.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.LocalMaskRegionBean
import com.ralbenex.database.bean.LocalMaskTypeBean
import com.ralbenex.database.bean.LocalMuscleTypeBean
import com.ralbenex.database.bean.MaterialTypeBean
import com.ralbenex.database.bean.MuscleBean
import com.ralbenex.database.bean.PuzzleTextureBean
import com.ralbenex.database.bean.PuzzleTypeBean
import com.ralbenex.database.bean.collection.LocalPuzzleTypeBean
import com.ralbenex.glesproc.Slim
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import androidx.constraintlayout.compose.DebugFlags

/**
 * 读取本地 json 默认数据，数据库中对应的表为空时才插入
 */
class DefaultDataLoader(private val database: TelsaTecDatabase) {

    //region 蒙版数据插入
    suspend fun loadMaskDefaults() {
        val typeDao = database.maskTypeDao()
        val typeList = typeDao.getAll()
        // Any existing mask type row skips the whole load, mask items included, so a table that
        // already has rows is never topped up.
        if (typeList.isNotEmpty()) return

        val maskTypeLocalBean: LocalMaskTypeBean =
            LogUtils.fromAssetJson(
                                   "MaskTypeLocalData.json",
        )
        val maskLocalBean: LocalMaskRegionBean =
            LogUtils.fromAssetJson(
                                   "MaskLocalData.json",
        )

        // true runs first, so domestic types and masks are inserted before foreign ones; the flag
        // also picks which half of both assets is used.
        listOf(true, false).forEach { isDomestic ->
            val types = if (isDomestic) maskTypeLocalBean.domestic else maskTypeLocalBean.foreign
            val masks = if (isDomestic) maskLocalBean.domestic else maskLocalBean.foreign
            // The flag is set before the insert so the stored type rows carry it.
            types.forEach { it.setDomestic(isDomestic) }
            typeDao.insert(types)
            // Each type's className is the key into the mask map; a type with no entry throws
            // IllegalStateException, which ends the load after that region's types have been
            // inserted.
            types.forEach { type ->
                val bodyParts = masks[type.className]
                    ?: error("Missing mask defaults: ${type.className}")
                val maskDao = database.maskDao()
                // Each item gets its owning type's className and the same flag, which links it to
                // the type row.
                bodyParts.forEach {
                    it.setClassName(type.className)
                    it.setDomestic(isDomestic)
                }
                maskDao.insert(CollectionUtils.toArrayList(bodyParts))
            }
        }
    }

    //endregion

    //region 肌肉数据插入
    suspend fun loadMuscleDefaults() {
        val typeDao = database.materialTypeDao()
        val typeList = typeDao.getAll()
        // The guard checks the material type table, the same table that the muscle types are
        // inserted into below.
        if (typeList.isNotEmpty()) return

        val muscleTypeLocalBean: LocalMuscleTypeBean =
            LogUtils.fromAssetJson(
                                   "MuscleTypeLocalData.json",
        )
        val muscleLocalBean: Map<String, Map<String, List<MuscleBean>>> =
            LogUtils.fromAssetJson(
                                   "MuscleLocalData.json",
        )

        listOf("domestic", "foreign").forEach {
            val isDomestic = it == "domestic"
            val muscleTypes =
                if (isDomestic) muscleTypeLocalBean.domestic else muscleTypeLocalBean.foreign
            val muscleTypeList = mutableListOf<MaterialTypeBean>()
            // Only types whose className contains "muscle" are kept; other types in the asset are
            // neither inserted nor used to look up muscles.
            muscleTypes.iterator().forEach { bean ->
                if (bean.className.contains("muscle"))
                    muscleTypeList.add(bean)
            }
            // The outer map is keyed by the literal "domestic" or "foreign"; a missing key throws
            // IllegalArgumentException.
            val muscles = requireNotNull(muscleLocalBean[it])

            muscleTypeList.forEach { it.setDomestic(isDomestic) }
            typeDao.insert(muscleTypeList)

            muscleTypeList.forEach { type ->
                val bodyParts = muscles[type.className]
                    ?: error("Missing muscle defaults: ${type.className}")
                val muscleDao = database.muscleDao()
                bodyParts.forEachIndexed { position, bean ->
                    bean.setClassName(type.className)
                    // 没有英文名时按类型名加从 1 开始的序号命名
                    val name = type.en ?: "${type.className}${position + 1}"
                    // When type.en is set, every item of that type gets the same name; with no en,
                    // a className "muscleA" gives "muscleA1", "muscleA2" and so on.
                    bean.setName(name)
                    // A className containing "muscleM" marks the item as male; for example,
                    // "muscleM" gives true and "muscleF" gives false.
                    bean.setMan(type.className.contains("muscleM"))
                    bean.setDomestic(isDomestic)
                }

                muscleDao.insert(bodyParts)
            }

        }
    }

    //endregion

    //region 拼图数据插入
    suspend fun loadPuzzleDefaults() {
        val typeDao = database.puzzleTypeDao()
        val typeList = typeDao.getAll()
        if (typeList.isNotEmpty()) return

        val puzzleTypeLocalBean: LocalPuzzleTypeBean =
            LogUtils.fromAssetJson(
                                   "PuzzleTypeLocalData.json",
        )
        val puzzleTextureData: Map<String, Map<String?, List<PuzzleTextureBean>>> =
            LogUtils.fromAssetJson(
                                   "NewPuzzleTextureLocalData.json",
        )

        listOf("domestic", "foreign").forEach {
            val isDomestic = it == "domestic"
            val puzzleTypes =
                if (isDomestic) puzzleTypeLocalBean.domestic else puzzleTypeLocalBean.foreign

            val puzzleTypeList = mutableListOf<PuzzleTypeBean>()
            // Only types whose className contains "BGtexture" are kept and inserted.
            puzzleTypes.iterator().forEach { bean ->
                if (bean.className.contains("BGtexture"))
                    puzzleTypeList.add(bean)
            }
            val puzzleTextures = requireNotNull(puzzleTextureData[it])

            puzzleTypeList.forEach { it.setDomestic(isDomestic) }
            typeDao.insert(puzzleTypeList)

            puzzleTypeList.forEach { type ->
                // 按类型名找不到时，改用别名查找
                val key = when {
                    type.className == "BGtexture1" -> "texture"
                    type.className == "BGtexture2" -> "graffiti"
                    else -> type.className
                }
                // A direct className lookup wins. For example, "BGtexture1" with no entry of its
                // own falls back to the "texture" list, and a type missing under both keys throws.
                val typeDatas = puzzleTextures[type.className] ?: puzzleTextures[key]
                    ?: error("Missing puzzle defaults: ${type.className}")

                val muscleDao = database.puzzleTextureDao()
                typeDatas.forEach { bean ->
                    bean.setClassName(type.className)
                    bean.setDomestic(isDomestic)
                }

                // All textures of this type are inserted in one call, with className and flag
                // already set.
                muscleDao.insert(typeDatas)
            }

        }
    }

    //endregion

    /**
     * 在单独的 EGL 线程上执行瘦身处理，并把结果交给回调
     */
    suspend fun loadTextures(bitmap: Bitmap, richBean: RichBean, glArgsHolder: BitmapListHolder, runnable: LambdaDispatcher6) {
        // Passed to the callback starting at 0 and incremented after each call, so it numbers the
        // delivered results.
        var resultCount = 0

        // This thread carries the EGL work; the EGL init, createSlim and every runSlim below are
        // dispatched onto its looper.
        val slimExecuteThread = HandlerThread("SlimExecuteEgL")
        slimExecuteThread.start()
        val slimExecuteHandler = Handler(slimExecuteThread.looper)
        val slimDispatcher = slimExecuteHandler.asCoroutineDispatcher()
        var slim: Slim? = null
        try {
            val eglIsOk = withContext(slimDispatcher) {
                eglInit()
            }
            // On a failed init the method returns, but the finally block still runs: it releases
            // with slim still null and quits the thread.
            if (!eglIsOk) {
                DebugFlags.e(
                                    "SlimExecute",
                                    "Slim execute error: eglInit failed",
                )
                return
            }
            val createdSlim = withContext(slimDispatcher) {
                createSlim()
            }
            // Kept in the outer var so the finally block can release it even if collection ends
            // with an exception or cancellation.
            slim = createdSlim

            // flowOn moves everything upstream of it onto the slim thread, so argument building,
            // deduplication and runSlim run there, while collect stays on the caller's context.
            // distinctUntilChangedBy drops states whose args share the previous key. conflate lets
            // runSlim take the newest args when it falls behind, skipping the states in between.
            glArgsHolder.stateFlow
                .map { glArgsHolder.buildSlimArgs(it, richBean) }
                .distinctUntilChangedBy { it.key }
                .conflate()
                .map { args -> glArgsHolder.runSlim(createdSlim, bitmap, args) }
                .flowOn(slimDispatcher)
                .collect { result ->
                    runnable.onSlimResult(glArgsHolder, result, bitmap, resultCount++)
                }

        } finally {
            // 释放操作需要回到 EGL 线程上执行
            slimDispatcher.dispatch(EmptyCoroutineContext, Runnable { eglRelease(slim) })
            // quitSafely lets messages already queued, including the release posted just above,
            // run before the looper stops.
            slimExecuteThread.quitSafely()
        }
    }

}
