package unnamed

import kotlinx.coroutines.CoroutineScope

/** The skin-tone page's render scope and GL helper, as SkinToneEditor makes it; nothing in the tree reads it. */
class RenderSession(val scope: CoroutineScope, val glHelper: LazyValue<*>)
