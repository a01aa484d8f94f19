package unnamed

/** A listener of the home screen's state (the loading flag), kept in ComposeStateHolder.callbacks. */
class StateListener(private var onState: ((Boolean) -> Unit)?) {
    fun onState(loading: Boolean) {
        onState?.invoke(loading)
    }

    /** Drops the callback, so the listener hears no later state. */
    fun release() {
        onState = null
    }
}

/** Tells every listener in ComposeStateHolder.callbacks the current state. */
class StateNotifier(private val holder: ComposeStateHolder) {
    fun notifyState() {
        val loading = holder.loading.value as Boolean
        holder.callbacks.forEachValue { it.onState(loading) }
    }
}
