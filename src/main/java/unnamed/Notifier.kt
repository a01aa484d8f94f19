package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's event stream (the face mosaic activity's composeHost): a shared flow the UI collects. */
typealias Notifier = MutableSharedFlow<Any?>
