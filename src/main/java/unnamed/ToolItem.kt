package unnamed

import androidx.lifecycle.MutableLiveData

/** One entry of the brush screen's tool list: its type and the tool it shows (an EraserProxy). */
class ToolItem(val type: Int, tool: Any?) {
    val proxyState = MutableLiveData(tool)
}
