package history

import com.telsatec.oneclickcutout.render.RenderEngine

/** The history record taken before a background change: the background as it was. */
class BackgroundRecord private constructor(val background: RenderEngine.Background) {
    companion object {
        fun create(engine: RenderEngine): BackgroundRecord = BackgroundRecord(engine.background())
    }
}
