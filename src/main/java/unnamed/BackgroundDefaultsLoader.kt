/*
 * Seeds the background tables once, from the bundled data named IEBGLocalData.json and
 * BGLocalData.json, and only while the background id table is empty. It does a domestic pass and
 * then a foreign pass. Each pass saves that region's id entries, except those of class Color or
 * Import. It then writes the default backgrounds listed for each saved class. Last, it writes 22
 * placeholder Color backgrounds.
 */
package unnamed

import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.BackgroundBean
import com.ralbenex.database.bean.GetBackgroundIdBean
import com.ralbenex.database.bean.LocalIEBGBean
import com.google.gson.JsonObject

class BackgroundDefaultsLoader(private val database: TelsaTecDatabase) {

    suspend fun load() {
        val dao = database.backgroundIdDao()

        // Any id rows make this return at once, including rows saved by a domestic pass before a
        // later step threw.
        if (dao.getAll().isNotEmpty()) {
            return
        } else {
            val localData = GsonHelper.fromJson(
                "IEBGLocalData.json",
                TypeWrapper(LocalIEBGBean::class.java).type
            ) as LocalIEBGBean
            val bgLocalData = GsonHelper.fromJson(
                "BGLocalData.json",
                TypeWrapper(JsonObject::class.java).type
            ) as JsonObject

            val localClassTypes = setOf("Color", "Import")

            for (sample in listOf("domestic", "foreign")) {
                val isDomestic = sample == "domestic"
                // Region entries whose className is Color or Import are dropped below, so they
                // never reach the id table or the lookup at 60.
                val initialBackgrounds = (if (isDomestic) localData.domestic else localData.foreign) as List<GetBackgroundIdBean>
                val backgroundsList = ArrayList<GetBackgroundIdBean>()

                for (element in initialBackgrounds) {
                    if (!localClassTypes.contains(element.className)) {
                        backgroundsList.add(element)
                    }
                }

                // A file split by region holds one section per region; otherwise the whole file applies.
                val bgJsonObject = if (bgLocalData.has("domestic") || bgLocalData.has("foreign")) {
                    // If the file has either region key, the current region's section must exist.
                    // With only "domestic" present, the foreign pass throws after the domestic
                    // data is already saved.
                    bgLocalData.get(sample) ?: throw IllegalArgumentException("Required value was null.")
                } else {
                    bgLocalData
                }

                // Parsed as className mapped to that class's list of default backgrounds.
                val bgLocalDataForRegion =
                    JsonUtil.fromJson<Map<String, List<BackgroundBean>>>(
                        bgJsonObject.toString(),
                        GsonHelper.getMapType(GsonHelper.getListType(BackgroundBean::class.java))
                    ) ?: throw IllegalArgumentException("Empty default JSON")

                for (background in backgroundsList) {
                    background.domestic = isDomestic
                }

                dao.saveAll(backgroundsList)

                for (localBackgrounds in backgroundsList) {
                    // Every kept class needs a key in the region map, or error() throws an
                    // IllegalStateException naming the class.
                    val background = bgLocalDataForRegion[localBackgrounds.className]
                        ?: error(MiscUtils.concat("Missing background defaults: ", localBackgrounds.className))

                    for (localBackground in background) {
                        // Type and region come from the id entry, whatever the JSON held.
                        localBackground.type = localBackgrounds.className
                        localBackground.domestic = isDomestic
                    }

                    database.backgroundDao().updateCacheEntry(ListHelper.toArrayList(background))
                }

                val defList = ArrayList<BackgroundBean>(22)
                var index = 0

                // Index goes in as both the first and last argument. For example, index 3 in the
                // foreign pass gives BackgroundBean(3, "", "", 0, false, false, "Color", 3).
                while (index < 22) {
                    defList.add(BackgroundBean(index, "", "", 0, false, isDomestic, "Color", index))
                    index++
                }

                database.backgroundDao().updateCacheEntry(defList)
            }
        }
    }
}
