package unnamed

import com.google.gson.reflect.TypeToken
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.LocalMuscleTypeBean
import com.ralbenex.database.bean.MaterialTypeBean
import com.ralbenex.database.bean.MuscleBean

/**
 * DefaultDataLoader's muscle region (loadMuscleDefaults): DefaultDataLoader stays out, as its
 * mask and puzzle regions and its slim run call members that exist nowhere. The muscle panel's
 * repository runs it before it reads the stored rows. The database's accessors don't match the DAOs
 * they build: the material types' DAO is puzzleTextureDao's, the muscles' materialTypeDao's. The
 * beans' setters are written as their Kotlin properties, and LogUtils.fromAssetJson is
 * the reader below.
 */
class MuscleDefaultsLoader(private val database: TelsaTecDatabase) {

    //region 肌肉数据插入
    suspend fun loadMuscleDefaults() {
        val typeDao = database.puzzleTextureDao()
        val typeList = typeDao.getAll()
        if (typeList.isNotEmpty()) return

        val muscleTypeLocalBean: LocalMuscleTypeBean =
            fromAssetJson(
                                   "MuscleTypeLocalData.json",
        )
        val muscleLocalBean: Map<String, Map<String, List<MuscleBean>>> =
            fromAssetJson(
                                   "MuscleLocalData.json",
        )

        listOf("domestic", "foreign").forEach {
            val isDomestic = it == "domestic"
            val muscleTypes =
                if (isDomestic) muscleTypeLocalBean.domestic else muscleTypeLocalBean.foreign
            val muscleTypeList = mutableListOf<MaterialTypeBean>()
            muscleTypes.iterator().forEach { bean ->
                if (bean.className.contains("muscle"))
                    muscleTypeList.add(bean)
            }
            // The data file must have "domestic" and "foreign" top-level keys; otherwise
            // requireNotNull throws IllegalArgumentException.
            val muscles = requireNotNull(muscleLocalBean[it])

            muscleTypeList.forEach { it.isDomestic = isDomestic }
            typeDao.insert(muscleTypeList)

            muscleTypeList.forEach { type ->
                val bodyParts = muscles[type.className]
                    ?: error("Missing muscle defaults: ${type.className}")
                val muscleDao = database.materialTypeDao()
                bodyParts.forEachIndexed { position, bean ->
                    bean.className = type.className
                    // 没有英文名时按类型名加从 1 开始的序号命名
                    val name = type.en ?: "${type.className}${position + 1}"
                    // If en is set, every part of the type gets that same name; otherwise a
                    // "muscleM" type with three parts gives muscleM1, muscleM2 and muscleM3.
                    bean.name = name
                    // A className containing "muscleM" marks the parts as male.
                    bean.isMan = type.className.contains("muscleM")
                    bean.isDomestic = isDomestic
                }

                muscleDao.insert(bodyParts)
            }

        }
    }

    //endregion

    /** The asset file [name] (at the assets' root), read as JSON into T (the loader's fromAssetJson). */
    private inline fun <reified T> fromAssetJson(name: String): T =
        AppContextHolder.getApp().assets.open(name).reader().use {
            GsonHelper.getGson().fromJson(it, object : TypeToken<T>() {}.type)
        }
}
