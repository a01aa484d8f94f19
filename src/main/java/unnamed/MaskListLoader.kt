package unnamed

import coil.ImageLoader
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.MaskTypeBean
import com.ralbenex.newphotofix.bean.MaskBean
import com.ralbenex.newphotofix.bean.MaskTranslateBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * MaskSearchViewModel's loader (its main-thread launch, StateMachineLambda kind 0 in the view
 * model): at each data version (progress, bumped by the classes' paging differ) the stored
 * masks are read again, the loaded mask classes become the tabs (maskBeanState's translations), and
 * the materials, grouped by class key, go to PagingEventCollector. A material's cache state says
 * whether the image loader's disk cache holds its image (1) or not (-1).
 */
class MaskListLoader(
    private val viewModel: MaskSearchViewModel,
    private val imageLoader: ImageLoader
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = TelsaTecDatabase.getDatabase(viewModel.getApplication()).maskDao()
        @Suppress("UNCHECKED_CAST")
        (viewModel.progress as Flow<Int>).map { version ->
            val masks = dao.getMasks(FeatureFlags2.isFlagE())
            val translations = viewModel.titles.snapshot().map { item ->
                val type = item as MaskTypeBean?
                MaskTranslateBean().apply {
                    key = type?.className
                    it = type?.getIt()
                    ar = type?.getAr()
                    en = type?.getEn()
                    ja = type?.getJa()
                    ch = type?.getZh()
                    ru = type?.getRu()
                }
            }
            // An empty snapshot leaves the tabs as they were.
            if (translations.isNotEmpty()) {
                viewModel.maskBeanState.value = MaskBean().apply { this.translations = translations }
            }
            val materials = masks.map { mask ->
                val material = MaskMaterialBean().apply {
                    id = mask.id
                    applyImage = mask.big
                    previewImage = mask.small
                    isVip = mask.isVip
                }
                val snapshot = imageLoader.diskCache?.openSnapshot(mask.big)
                (material as CacheOwner).cacheState.value = if (snapshot != null) 1 else -1
                snapshot?.close()
                MaskMaterialDrawBean(material, mask.className)
            }
            ObjectPair2(version, LinkedHashMap(materials.groupBy { it.key }))
        }.flowOn(Dispatchers.IO).collect(PagingEventCollector(viewModel, 1))
    }
}
