/*
 * With mode 0, runs a panel action and callback for the owner and flag through AiPanelComposables;
 * with any other mode, calls owner.update directly.
 */
package unnamed

class SuspendTask3(
    private val mode: Byte,
    private val owner: ScreenStateSource,
    private val source: TaskScope,
    private val flag: Boolean,
) {
    suspend fun run() {
        val localOwner = owner
        val localFlag = flag
        if (mode.toInt() == 0) {
            AiPanelComposables.runInScope(source, ScopeBlock(PanelAction(localOwner, localFlag, 7), PanelCallback(localOwner, 6), null as SuspendTask?))
        } else {
            localOwner.update(source, localFlag)
        }
    }
}
