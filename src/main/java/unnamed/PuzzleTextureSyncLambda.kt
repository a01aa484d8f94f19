/*
 * Replaces the stored puzzle types for one domestic flag and brings their texture rows in line.
 * run deletes and reinserts the types, then drops textures of removed types, then re-fetches
 * textures for each updated type whose local copy is missing or older, replacing its stored rows.
 */
package unnamed

import com.ralbenex.database.bean.PuzzleTypeBean

internal class PuzzleTextureSyncLambda(
    private val owner: StateHolder5,
    private val domestic: Boolean,
    private val items: List<PuzzleTypeBean>,
    private val groups: CollectionSource,
    private val repository: PuzzleTypeRepository,
    private val localTypes: List<PuzzleTypeBean>,
) : ContinuationLambda(1) {

    override suspend fun run() {
        owner.deleteTypes(domestic)
        owner.insertTypes(items)
        // Each removed element is cast to PuzzleTypeBean, so any other element type throws
        // ClassCastException.
        val removedIterator: Iterator<*> = groups.removed.iterator()
        while (removedIterator.hasNext()) {
            val className = (removedIterator.next() as PuzzleTypeBean).getClassName()
            repository.textureDao.deleteTextures(className, domestic)
        }
        for (type in groups.updated) {
            val match = localTypes.find {
                repository.diffCallbacks.itemCallback.areItemsTheSame(type, it)
            }
            owner.insertType(type)
            // BGtexture2 is only fetched when hasBuiltIn is set; up-to-date local types are skipped
            val allowed = PuzzleTypeRepository.hasBuiltIn || type.getClassName() != "BGtexture2"
            // && binds before ||, so !allowed skips on its own; otherwise a match is skipped when
            // its time is not older: local 5 vs remote 5 gives 0 (skip), local 4 gives -1 (fetch).
            if (match != null && match.getUpdateTime().compareTo(type.getUpdateTime()) >= 0 || !allowed) {
                continue
            }
            val textures = repository.service.fetchTextures("telsatec", repository.region, type.getClassName()).await()
            val data = textures.getData()
            // An empty response leaves the existing textures untouched.
            if (data.isEmpty()) {
                continue
            }
            // If the data lacks this class name as a key, old rows are still deleted and nothing
            // is inserted.
            repository.textureDao.deleteTextures(type.getClassName(), domestic)

            val list = data[type.getClassName()]
            if (list != null) {
                for (puzzleTextureBean2 in list) {
                    // Tagging each row lets the later delete by class name and domestic flag find
                    // it.
                    puzzleTextureBean2.setClassName(type.getClassName())
                    puzzleTextureBean2.setDomestic(domestic)
                }
                repository.textureDao.insertTextures(list)
            }
        }
    }
}
