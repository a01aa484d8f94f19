package unnamed

import android.content.Context
import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.MaterialTypeBean
import com.ralbenex.database.bean.MuscleBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The muscle panel's material data (MuscleSelectorState's repository, as
 * its reads use it): the bundle of material types and muscles and
 * the user's collected muscles, kept in the muscle editor's pair (loader: first the bundle, second
 * the collection) so that a panel opened again starts from them. A new panel also reads the stored
 * rows of the region in use (its material types, men's whose class name holds "muscleM", and each
 * sex's muscles by type), the assets' defaults stored first while there are none, and hands them
 * to the panel state when read.
 */
class DataRepository(private val context: Context, cacheFileManager: CacheFileManager, private val loader: NullablePair?) {
    @JvmField
    var owner: MuscleSelectorState? = null

    val materialBundle: MaterialBundle
        get() = loader?.first as? MaterialBundle ?: MaterialBundle(emptyMap(), emptyMap(), emptyList<Any?>(), emptyList<Any?>())

    val materialCollection: CollectionData
        get() = loader?.second as? CollectionData ?: CollectionData(emptyList<Any?>(), emptyList<Any?>())

    init {
        CoroutineScope(Dispatchers.Main).launch {
            val bundle = withContext(Dispatchers.IO) {
                MuscleDefaultsLoader(TelsaTecDatabase.getDatabase(context)).loadMuscleDefaults()
                readBundle(FeatureFlags2.isFlagE())
            }
            if (!bundle.isEmpty()) {
                loader?.first = bundle
                owner?.applyMaterialBundle(bundle)
            }
        }
    }

    private fun readBundle(domestic: Boolean): MaterialBundle {
        val database = TelsaTecDatabase.getDatabase(context)
        // The query of the material types (ObjectFactory 12).
        val types = database.query(SimpleSQLiteQuery("SELECT * FROM MaterialTypeBean WHERE isDomestic = ?", arrayOf<Any?>(domestic))).use { cursor ->
            val list = mutableListOf<MaterialTypeBean>()
            while (cursor.moveToNext()) {
                list.add(
                    MaterialTypeBean(
                        cursor.text("className"), cursor.text("names"), cursor.text("classNameUrl"),
                        cursor.text("updateTime"), cursor.getInt(cursor.getColumnIndexOrThrow("isDomestic")) != 0,
                    )
                )
            }
            list
        }
        val menTypes = types.filter { it.className.contains("muscleM") }
        val womenTypes = types.filter { !it.className.contains("muscleM") }
        return MaterialBundle(readMuscles(database, domestic, true), readMuscles(database, domestic, false), menTypes, womenTypes)
    }

    /** One sex's muscles of the region, by their type's class name. */
    private fun readMuscles(database: TelsaTecDatabase, domestic: Boolean, isMan: Boolean): Map<String, Any?> =
        database.query(SimpleSQLiteQuery("SELECT * FROM MuscleBean WHERE isDomestic = ? AND isMan = ?", arrayOf<Any?>(domestic, isMan))).use { cursor ->
            val list = mutableListOf<MuscleBean>()
            while (cursor.moveToNext()) {
                list.add(
                    MuscleBean(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.text("small"), cursor.text("big"),
                        cursor.getInt(cursor.getColumnIndexOrThrow("viewNum")), cursor.getInt(cursor.getColumnIndexOrThrow("vip")),
                        cursor.text("className"), cursor.text("name"), isMan, domestic,
                    )
                )
            }
            list.groupBy { it.className }
        }

    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))
}
