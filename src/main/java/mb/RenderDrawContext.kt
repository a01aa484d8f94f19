package mb

import android.net.Uri
import com.ralbenex.commont.source.VideoSource

/** One finished export: the source, the parameters it was exported with and the saved video's Uri. */
data class RenderDrawContext(val videoSource: VideoSource, val exportParameter: EffectSource, val uri: Uri)
