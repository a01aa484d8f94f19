/*
 * Loads effect groups into the holder and restores the current effect's selection once. Then it
 * collects effect updates from the source into the holder. The holder's enabled flag makes the
 * restore step a one-shot: it is cleared before any lookup, so later runs skip straight to
 * collecting. starter is a separate helper that awaits the runner's start value before it emits.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EffectSelectionCoroutine(
    private val controller: EffectController,
    private val effectHolder: EffectHolder,
    private val owner: AlbumSelectionState,
    private val source: EffectSource,
    private val items: List<Any?>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        controller.loadGroups(effectHolder)
        // Clearing the flag before the lookup means a failed or empty lookup is never retried on
        // the next run.
        if (effectHolder.enabled) {
            effectHolder.enabled = false
            val group = controller.currentGroup()
            val current = LogUtils
            val currentDebug = current.settings().enabled
            if (currentDebug) {
                current.debug("SelectArtEffectClassificationGroup currentEffect=$group")
            }
            // A null or empty current group leaves the selection untouched and goes straight to
            // collecting.
            if (group != null && !group.isEmpty) {
                if (current.settings().enabled) {
                    current.debug(
                        "SelectArtEffectClassificationGroup currentEffect is not empty, scroll to top",
                        LogFormatter.format(effectHolder.selectionInfo(), null)
                    )
                }
                // Any exception from the lookup or selection is logged and swallowed, so
                // collection below still starts.
                try {
                    val config = effectHolder.findEffect(group.effect.id)
                    if (current.settings().enabled) {
                        current.debug("SelectArtEffectClassificationGroup findEffectResult=$config")
                    }

                    if (config != null) {
                        effectHolder.intState.selectedIndex.intValue = config.index
                        effectHolder.select(config.item)

                        // The scroll target is one past the selected index, for example index 3
                        // scrolls the owner to 4 with offset 0.
                        val finalIndex = config.index + 1
                        owner.scroll(finalIndex, 0)
                    }
                } catch (exception: Exception) {
                    ChannelUtil.logError(
                        "SelectArtEffectClassificationGroup",
                        exception
                    )
                }
            }
        }
        // This collect suspends for as long as the flow runs, so it has to come after the one-shot
        // restore above.
        FlowBuilders.fromState(EffectFlowBuilder(source, 0)).collect(
            EffectCollector(
                effectHolder,
                items,
                2
            )
        )
    }

    // Stores the awaited start value, emits the item and optionally reports it to the runner's host.
    suspend fun starter(collector: ValueCollector, runner: EffectRunner, holder: BoxedInt, value: Any?, notify: Boolean) {
        // The holder is written before emitting, so the event built below carries the awaited
        // value; a null item is reported with hash 0.
        val pending = runner.starter()
        holder.value = pending.await()
        collector.emit(value)
        if (notify) {
            runner.host.emit(EffectEvent(value, value?.hashCode() ?: 0, holder.value))
        }
    }
}
