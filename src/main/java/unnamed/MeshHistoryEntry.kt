package unnamed

import android.graphics.Path

/**
 * One step of the liquify tool's history: the storage key of the mesh before the step, the mesh
 * type the step was made with (5 and 6 are the protect brushes), and for those the clip path.
 */
class MeshHistoryEntry(val key: String?, val type: Int, val path: Path?)
