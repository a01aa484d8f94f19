package unnamed

import androidx.compose.runtime.ProduceStateScope
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.database.TelsaTecDatabase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The background panel's produceState producer (from RetouchSuspendTask case 24, its names as
 * Compose's and kotlinx's: ProducerChannel -> ProduceStateScope,
 * QueryFlowSource kind 2 -> whether the list has items, FlowTools.distinct ->
 * distinctUntilChanged, ChannelForwarder -> the scope's value, FlowCollect.collectLatest). It
 * sends, on each change, whether any background is stored; the store is the app's database.
 */
class StoredBackgroundsCheck : suspend (ProduceStateScope<Boolean>) -> Unit {
    override suspend fun invoke(channel: ProduceStateScope<Boolean>) {
                    val query = TelsaTecDatabase.getDatabase(AppContextHolder.getContext()).backgroundDao().observeAll()
                    val flow = query.map { it.isNotEmpty() }.distinctUntilChanged()
                    flow.collectLatest { channel.value = it }
    }
}
