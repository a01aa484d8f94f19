/*
 * Runs one of two suspend jobs chosen by kind, casting its three untyped slots to what that job
 * needs. Kind 0 fetches an AI result and merges it as a mask onto a loaded bitmap. Any other kind
 * runs a query for each tutorial, stamps the list with settings and saves it. A slot holding the
 * wrong class fails its cast.
 */
package unnamed

import android.graphics.Bitmap
import com.ralbenex.database.bean.TutorialAllBean
import com.telsatec.aihair.style.source.FaceData

internal class MaskMergeCoroutine(
    private val kind: Byte,
    private val input: Any?,
    private val source: Any?,
    private val extra: Any?,
) {
    suspend fun invokeSuspend(): Any? = when (kind.toInt()) {
        0 -> merge()
        else -> syncTutorials()
    }

    private suspend fun merge(): Any? {
        val fetcher = source as AiImageFetcher
        val imageResult = fetcher.fetchResult(extra)
        val resultBitmap = imageResult?.let { ResultMapper.toBitmap(it, 7) }
        // Whether the fetch gave nothing or the conversion gave null, the plain loaded bitmap is
        // returned without any merging.
        if (resultBitmap == null) {
            return fetcher.loadBitmap()
        }
        val faceData = input as FaceData
        return faceData.mergeMask(fetcher.loadBitmap() as Bitmap, resultBitmap)
    }

    private suspend fun syncTutorials() {
        val list = source as ArrayList<TutorialAllBean>
        val syncRepository = extra as TutorialSyncRepository
        val repo = (syncRepository.dao as TutorialRepositoryImpl).repository
        val input = input as ArrayList<TutorialAllBean>
        for (tutorial in input) {
            ContextRunner.runQuery(
                repo, false, true,
                DatabaseQuery(syncRepository.language, tutorial.name, 3),
            )
        }
        for (tutorial in list) {
            ContextRunner.runQuery(
                repo, false, true,
                DatabaseQuery(syncRepository.language, tutorial.name, 3),
            )
        }
        // Order comes from each tutorial's position in list, so the first one gets 0. Tutorials in
        // input are queried but not saved.
        list.forEachIndexed { index, tutorial ->
            tutorial.setDomestic(syncRepository.domestic)
            tutorial.setLanguage(syncRepository.language)
            tutorial.setOrder(index)
        }
        (syncRepository.dao as TutorialRepositoryImpl).saveTutorials(list)
    }
}
