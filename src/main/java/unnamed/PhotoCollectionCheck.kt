package unnamed

import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The collection check a photo fix tool starts when it binds (RetouchSuspendTask case 27):
 * the collected photos' paths are read and the fragment is marked collected when one of them is
 * the photo being edited.
 */
internal class PhotoCollectionCheck(
    private val binding: FragmentNewImageFixBinding,
    private val fragment: ImageFixFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var match: Any? = null
        val context = binding.root.context
        val dao = TelsaTecDatabase.getDatabase(context).collectionDao()
        val names = (dao as StickerDaoImpl).loadPaths()
        for (item in names) {
            if (item == fragment.currentPath()) {
                match = item
                break
            }
        }
        // isCollected is true only when some stored path matches currentPath(). An empty list
        // gives false.
        fragment.isCollected = match != null
    }
}
