package unnamed

import androidx.appcompat.app.AppCompatActivity

/** A request to unlock from an activity, with its scene and the rule that made it. */
class UnlockRequest(val activity: AppCompatActivity) {
    var scene = UnlockScene.UNKNOWN
    var autoUnlock = false
    var strategy: ActivityStateHolder? = null
}

enum class UnlockScene { UNKNOWN }
